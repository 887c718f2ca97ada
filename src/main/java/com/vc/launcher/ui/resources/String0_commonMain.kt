/*
 * Declares the two common string resources as lazily built extensions on Res.string and registers
 * both in the collector map. Neither string has a file of its own. Each points at a byte range
 * inside one shared compiled strings file under the module prefix, with no qualifiers. Each
 * resource carries both a prefixed id and a bare key.
 */
package com.vc.launcher.ui.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/com.vc.launcher.ui.resources/"

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(280534377)
internal val Res.string.vc_launcher_common_error_unexpected: StringResource by lazy {
      // Offset 10 and length 239 cover bytes 10 to 248 of the shared file. The next entry starts
      // at 250.
      StringResource("string:vc_launcher_common_error_unexpected", "vc_launcher_common_error_unexpected", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 239),
      ))
    }

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(1364507877)
internal val Res.string.vc_launcher_snackbar_dismiss: StringResource by lazy {
      // Offset 250 and length 56 cover bytes 250 to 305 of the same file.
      StringResource("string:vc_launcher_snackbar_dismiss", "vc_launcher_snackbar_dismiss", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 250, 56),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Map keys are the bare names, matching the second StringResource argument rather than the
  // "string:"-prefixed id.
  map.put("vc_launcher_common_error_unexpected", Res.string.vc_launcher_common_error_unexpected)
  map.put("vc_launcher_snackbar_dismiss", Res.string.vc_launcher_snackbar_dismiss)
}
