/*
 * Gives screen components a shared base that delegates to Decompose's ComponentContext and
 * forwards snackbar requests to a SnackbarController supplied by the caller. Messages are shown
 * from a coroutine scope tied to the component's lifecycle, so a show still in progress is
 * cancelled when the component is destroyed. Dismissal calls the controller directly, without a
 * coroutine.
 */
package com.vc.launcher.ui.component

import androidx.compose.material3.SnackbarDuration
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.vc.launcher.ui.snackbar.SnackbarAction
import com.vc.launcher.ui.snackbar.SnackbarController
import com.vc.launcher.ui.snackbar.SnackbarControllerOwner
import com.vc.launcher.ui.text.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public abstract class AbstractComponent(
    context: ComponentContext,
    override val snackbarController: SnackbarController,
) : ComponentContext by context, SnackbarControllerOwner {

    private val coroutineScope: CoroutineScope = coroutineScope()

    /** Shows a message in a snackbar using the shared [SnackbarController]. */
    fun showMessage(
        message: UiText,
        actionLabel: SnackbarAction? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration? = null,
    ) {
        // The controller call runs in a launched coroutine rather than being awaited, so
        // showMessage returns to its caller at once.
        coroutineScope.launch {
            snackbarController.showMessage(
                message,
                actionLabel,
                withDismissAction,
                duration,
            )
        }
    }

    /** Dismiss the currently displayed snackbar. */
    fun dismissSnackbar() {
        snackbarController.dismissCurrent()
    }
}
