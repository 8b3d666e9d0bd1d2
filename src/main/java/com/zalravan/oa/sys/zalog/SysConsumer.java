package com.zalravan.oa.sys.zalog;

/**
 * Variant of Consumer whose accept may throw the checked type X.
 */
@FunctionalInterface
public interface SysConsumer<T,X extends Throwable> {

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    void accept(T t) throws X;
}
