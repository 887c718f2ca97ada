/*
 * Checks that UiText resolves the same string with the suspend call outside composition and with
 * asString inside it. It also checks toDiagnosticString. That output lists arguments recursively,
 * nested texts are cut off at depth 9, and an argument whose toString throws is printed with a
 * placeholder instead of failing.
 */
package com.vc.launcher.ui.text

import androidx.compose.material3.Text
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import com.vc.launcher.ui.resources.LauncherCommonResources
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The expected English value of the unexpected-error resource. The test fails if the bundled
 * string changes.
 */
private const val UNEXPECTED_ERROR =
    "An unexpected error occurred. Please try again. If the problem continues, restart the launcher and check your connection before trying once more."

/**
 * Its toString always throws, which exercises the guard in toDiagnosticString.
 */
private class Unprintable {
    override fun toString(): String = error("no text")
}

@OptIn(ExperimentalTestApi::class)
class UiTextTest {
    @Test
    fun resolvesInAndOutsideComposition() = runComposeUiTest {
        // runBlocking resolves the texts outside any composition.
        assertEquals(UNEXPECTED_ERROR, runBlocking { unexpectedErrorUiText().asStringSuspend() })
        assertEquals("Saved", runBlocking { UiText.Dynamic("Saved").asStringSuspend() })
        setContent { Text(unexpectedErrorUiText().asString()) }
        onNodeWithText(UNEXPECTED_ERROR).assertExists()
    }

    @Test
    fun diagnosticString() {
        val dismiss = LauncherCommonResources.vc_launcher_snackbar_dismiss
        // Numbers, Dynamic texts and nested Resources appear in argument order, and nested ones
        // are expanded in the same format.
        assertEquals(
            "Resource(vc_launcher_snackbar_dismiss, args=[3, Saved, Resource(vc_launcher_common_error_unexpected)])",
            UiText.Resource(dismiss, 3, UiText.Dynamic("Saved"), unexpectedErrorUiText()).toDiagnosticString(),
        )

        // The root is depth 0, so the text at depth 9 is the first one left out.
        var nested: UiText = UiText.Dynamic("deepest")
        // Ten Resource layers wrap one Dynamic, so the Dynamic ends up at depth 10.
        repeat(10) { nested = UiText.Resource(dismiss, nested) }
        val diagnostic = nested.toDiagnosticString()
        assertEquals(9, Regex("Resource\\(").findAll(diagnostic).count())
        assertEquals(true, diagnostic.contains("args=[<UiText depth=9>]"))

        // The exception from toString is caught and replaced with the argument's class name.
        assertEquals(
            "Resource(vc_launcher_snackbar_dismiss, args=[<toString failed: Unprintable>])",
            UiText.Resource(dismiss, Unprintable()).toDiagnosticString(),
        )
    }
}
