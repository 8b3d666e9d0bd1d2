/*
 * Contract for enums that carry a typed code and a message, with a static lookup from code to
 * constant.
 */
package com.zalravan.oa.sys.entity.user;

import java.util.Objects;
import java.util.Optional;

/**
 * 带编码和说明的枚举
 *
 * @param <T> 编码类型
 */
public interface IEnum<T> {

    /**
     * 编码
     */
    T code();

    /**
     * 说明
     */
    String message();

    /**
     * 按编码查找枚举常量，没有匹配时返回空
     */
    static <E extends Enum<E> & IEnum<C>, C> Optional<E> codeOf(Class<E> enumClass, C code) {
        for (E e : enumClass.getEnumConstants()) {
            // Objects.equals lets a null code match a constant whose code is null; the first match
            // in declaration order wins.
            if (Objects.equals(e.code(), code)) {
                return Optional.of(e);
            }
        }
        return Optional.empty();
    }
}
