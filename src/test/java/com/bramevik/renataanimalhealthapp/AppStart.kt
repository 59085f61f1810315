/*
 * Launches MainActivity against the stub server, waits for the first screen's data, then reports
 * what it shows. Rule order puts the stub server up before the activity starts; the texts are
 * gathered by walking the semantics tree, and the capture is written as PNG.
 */
package com.bramevik.renataanimalhealthapp

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): the stub server up, MainActivity launched against it, the first screen's
 * texts printed and a screenshot saved to target/start.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule(order = 0)
    val stub = StubServerRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        compose.waitForText("Antibiotics")
        val texts = mutableListOf<String>()
        // Depth-first, so texts come out in tree order; a node may hold several strings and all
        // are kept.
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::collect)
        }
        // The unmerged tree keeps each text on its own node instead of folding it into a clickable
        // parent.
        collect(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        println("First screen of MainActivity:")
        texts.forEach { println("  $it") }
        // The relative path resolves against the test process's working directory.
        val file = File("target/start.png")
        file.outputStream().use {
            compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Screenshot: ${file.absolutePath}")
    }
}
