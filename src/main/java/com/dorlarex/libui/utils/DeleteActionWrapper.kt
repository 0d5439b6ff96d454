/*
 * Wraps an action as a function type whose invoke runs it.
 */
package com.dorlarex.libui.utils

internal class DeleteActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
