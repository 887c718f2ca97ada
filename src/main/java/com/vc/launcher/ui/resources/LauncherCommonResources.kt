/*
 * Re-exposes the two string resources through a public object, because the Res.string extensions
 * they wrap are internal.
 */
package com.vc.launcher.ui.resources

import org.jetbrains.compose.resources.StringResource

object LauncherCommonResources {
    val vc_launcher_common_error_unexpected: StringResource = Res.string.vc_launcher_common_error_unexpected
    val vc_launcher_snackbar_dismiss: StringResource = Res.string.vc_launcher_snackbar_dismiss
}
