/*
 * Maps each field declared on the object's own class, not inherited ones, to its value by
 * reflection.
 */
package com.rentato.merchant.qianshuashua.utils

object ObjectMapUtil {
    @Throws(IllegalAccessException::class)
    fun toFieldMap(obj: Any): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        val clazz: Class<*> = obj.javaClass

        println(clazz)
        //获取属性
        val fields = clazz.declaredFields
        for (field in fields) {
            //私有属性需要增加setAccessible权限
            field.isAccessible = true
            val name = field.name
            // Null becomes an empty string because the map takes no nulls.
            var value = field[obj] ?: ""
            map[name] = value
        }
        return map
    }

}
