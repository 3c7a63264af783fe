/*
 * Parses an OkHttp response in two passes: first into HttpStatus to check the code, then into the
 * requested type.
 */
package com.zaltario.cj_jsp.net

import android.text.TextUtils
import java.io.IOException
import java.lang.reflect.Type
import json.fromJson
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser

open class ResponseParser<T: Any> : TypeParser<T> {

    constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val body = response.body
        // The body is read once into content, so both passes parse the same string.
        val content = body?.string()
        val result: HttpStatus = content.fromJson(HttpStatus::class.java)
        // An invalid code with a message is reported as a parse error
        if (result.isCodeInvalid() && !TextUtils.isEmpty(result.message)) {
            body?.close()
            throw ParseException(result.code.toString(), result.message, response)
        }
        // types[0] is the target type this parser was built for.
        return content.fromJson(types[0])
    }
}
