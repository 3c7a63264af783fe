/*
 * Starts coroutines and resumes continuations with Unit. Any Throwable raised while a coroutine is
 * created, intercepted or dispatched is reported to the completion continuation as a failure and
 * then rethrown unchecked.
 */
package coroutine.support;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.DispatchException;

import app.coroutines.ContinuationDispatcher;

import coroutine.Continuation;

import function.CoroutineBlock;

import util.functional.UnitObject;

/**
 * 协程启动工具
 * 提供协程启动和异常处理相关的内部实现
 */
public abstract class CoroutineStarter {
    /**
     * 以异常形式恢复续体，随后重新抛出该异常
     * @param cause 要抛出的异常
     */
    public static void resumeWithException(Continuation receiver, Throwable cause) {
        try {
            Throwable exception = cause;
            // Unwraps DispatchException so the completion receives the underlying cause instead of
            // the wrapper.
            if (exception instanceof DispatchException) {
                exception = ((DispatchException) exception).getCause();
            }
            receiver.resumeWith(Result.b(kotlin.ResultKt.createFailure(exception)));
            // Rethrows after reporting, so the caller still sees the failure. The catch below
            // passes it through sneakyThrow along with anything thrown by resumeWith.
            throw exception;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only lets the compiler treat this path
            // as ending here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 启动协程捕获异常
     * @param completion 协程完成时的续体
     */
    public static void startCoroutineCatching(CoroutineBlock block, Object receiver, Continuation completion) {
        try {
            // Builds the coroutine from block with receiver and completion, then intercepts it so
            // the first step runs through the context's dispatcher.
            Continuation cont = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            // Resuming with Unit starts the body.
            ContinuationDispatcher.resumeWithResult(cont, Result.b(UnitObject.INSTANCE));
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    /**
     * 恢复续体并返回Unit
     * @param completion 上游续体
     */
    public static void resumeWithUnit(Continuation receiver, Continuation completion) {
        try {
            // Works like startCoroutineCatching for a continuation that already exists.
            Continuation cont = IntrinsicsKt.intercepted(receiver);
            ContinuationDispatcher.resumeWithResult(cont, Result.b(UnitObject.INSTANCE));
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    // 不声明受检异常地重新抛出任意异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, including checked ones, propagates
        // without being declared.
        throw (T) thrown;
    }
}
