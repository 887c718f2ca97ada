/*
 * Acts as the root that the resource accessors extend. Its empty nested objects serve only as
 * receivers that group the drawable, string, array, plural and font extensions. Its two functions
 * resolve a path under this module's resource prefix.
 */
package com.vc.launcher.ui.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

object Res {
    object drawable
    object string
    object array
    object plurals
    object font

    @OptIn(InternalResourceApi::class)
    suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.vc.launcher.ui.resources/$path")

    @OptIn(InternalResourceApi::class)
    fun getUri(path: String): String = getResourceUri("composeResources/com.vc.launcher.ui.resources/$path")
}
