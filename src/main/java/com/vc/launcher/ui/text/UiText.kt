package com.vc.launcher.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

/**
 * A UI text value, either a literal string or a string resource.
 */
sealed interface UiText {
    /**
     * Returns a runtime-localized representation of this text.
     */
    @Composable
    fun asString(): String =
        when (this) {
            is Dynamic -> value
            is Resource -> stringResource(resource, *args.toTypedArray())
        }

    /**
     * Resolves this text outside of composition.
     */
    suspend fun asStringSuspend(): String =
        when (this) {
            is Dynamic -> value
            is Resource -> getString(resource, *args.toTypedArray())
        }

    /**
     * Returns deterministic debug text without depending on runtime resource catalogs.
     */
    fun toDiagnosticString(): String = formatDiagnosticString(value = this, depth = 0)

    /**
     * UI text that is already a plain string.
     */
    @Immutable
    data class Dynamic(
        val value: String,
    ) : UiText

    /**
     * A Compose Multiplatform string resource and typed placeholder arguments.
     */
    @Immutable
    data class Resource(
        val resource: StringResource,
        val args: ImmutableList<Any> = persistentListOf(),
    ) : UiText {
        /**
         * Creates the resource representation from a vararg argument list.
         */
        constructor(
            resource: StringResource,
            vararg args: Any,
        ) : this(
            resource = resource,
            args = args.toImmutableList(),
        )
    }

    private companion object {
        /**
         * Nested texts deeper than this are replaced by a placeholder instead of being expanded.
         */
        const val MAX_DIAGNOSTIC_DEPTH = 8

        /**
         * Formats recursive diagnostics with an explicit depth limit to avoid unbounded text.
         */
        fun formatDiagnosticString(
            value: UiText,
            depth: Int,
        ): String {
            // The root starts at depth 0 and each nested argument adds one. Depth 8 is still
            // formatted, while depth 9 gives "<UiText depth=9>".
            if (depth > MAX_DIAGNOSTIC_DEPTH) {
                return "<UiText depth=$depth>"
            }

            // Dynamic text is emitted bare, with no wrapper.
            return when (value) {
                is Dynamic -> value.value
                is Resource ->
                    buildString {
                        append("Resource(")
                        // The resource key is used rather than the localized text, so the output
                        // is the same in every locale.
                        append(value.resource.key)
                        // With no arguments the output is just "Resource(key)". With arguments it
                        // becomes "Resource(key, args=[a, b])".
                        if (value.args.isNotEmpty()) {
                            append(", args=[")
                            value.args.joinToString { arg ->
                                formatDiagnosticArg(arg, depth + 1)
                            }.let(::append)
                            append(']')
                        }
                        append(')')
                    }
            }
        }

        /**
         * Formats one diagnostic argument, falling back to a placeholder when its [toString] throws.
         */
        @Suppress("TooGenericExceptionCaught")
        fun formatDiagnosticArg(
            value: Any,
            depth: Int,
        ): String =
            when (value) {
                is UiText -> formatDiagnosticString(value = value, depth = depth)
                else -> runCatching { value.toString() }.getOrElse { "<toString failed: ${value::class.simpleName}>" }
            }
    }
}
