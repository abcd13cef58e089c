package com.example.android.uamp

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The checked-in R keeps its numbers: each resource that aapt built under a name the checked-in R
 * names has the same id in both.
 */
class RClassesTest {

    @Test
    fun checkedInIdsMatchTheBuiltResources() {
        var compared = 0
        for (type in R::class.java.declaredClasses) {
            val built = try {
                Class.forName("com.example.android.uamp.media.R$" + type.simpleName)
            } catch (e: ClassNotFoundException) {
                continue
            }
            for (field in type.declaredFields) {
                val builtField = try { built.getField(field.name) } catch (e: NoSuchFieldException) { continue }
                assertEquals("R.${type.simpleName}.${field.name}", field.getInt(null), builtField.getInt(null))
                compared++
            }
        }
        assertEquals(true, compared > 0)
    }
}
