/*
 * Shows the text length against the 200 counter, then re-runs checkUpMethod.
 */
package com.garvaro.module_me.helpCenter

class TextLengthUpdater(private val pop: FeedbackPop) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        val lengthView = pop.length
        lengthView.text = "${text.length}/200"
        pop.checkUpMethod()
    }
}
