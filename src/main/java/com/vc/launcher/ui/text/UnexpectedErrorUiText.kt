package com.vc.launcher.ui.text

import com.vc.launcher.ui.resources.LauncherCommonResources

/**
 * Returns the generic user-facing message for an unexpected error.
 */
fun unexpectedErrorUiText(): UiText = UiText.Resource(LauncherCommonResources.vc_launcher_common_error_unexpected)
