/*
 * A small replacement for RxHttp's TypeParser (rxhttp.wrapper.parse), written for this app: a parser
 * of an OkHttp response into T, knowing T's type either from the subclass's type argument or from
 * the type passed in.
 */
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class TypeParser<T> {

    /** types[0] is the type of T. */
    protected final Type[] types;

    /** T is read from the type argument a subclass gives, e.g. new TypeParser<Foo>() {}. */
    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeParser needs a type argument or a Type");
        }
        types = ((ParameterizedType) superclass).getActualTypeArguments();
    }

    protected TypeParser(Type type) {
        types = new Type[]{type};
    }

    public abstract T onParse(Response response) throws IOException;
}
