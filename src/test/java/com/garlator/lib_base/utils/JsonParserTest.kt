/*
 * Checks that parseJsonToList gives an empty list for both null and empty-string input.
 */
package com.garlator.lib_base.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class JsonParserTest {

    @Test
    fun aMissingOrEmptyListIsAnEmptyList() {
        assertEquals(emptyList<String>(), JsonParser.parseJsonToList<String>(null))
        assertEquals(emptyList<String>(), JsonParser.parseJsonToList<String>(""))
    }
}
