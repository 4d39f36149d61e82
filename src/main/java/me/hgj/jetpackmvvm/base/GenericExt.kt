package me.hgj.jetpackmvvm.base

import java.lang.reflect.ParameterizedType

/** The first type argument, in this object's superclass chain, that is a subclass of [base]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(base: Class<*>): Class<T> {
    var c: Class<*> = javaClass
    while (true) {
        (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && base.isAssignableFrom(it) }?.let { return it as Class<T> }
        c = c.superclass
    }
}
