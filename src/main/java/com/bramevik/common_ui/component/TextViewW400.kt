/*
 * Wraps Material3 Text in fixed typography presets, so callers pass text plus a few style
 * overrides. Two composables draw their own line under each laid-out text line. They store the
 * TextLayoutResult from onTextLayout in remembered state, and drawBehind reads each line's left,
 * right and bottom from it. On the first draw the state is still null, so nothing is drawn;
 * writing the state then redraws with the line. TextToHtml hosts one remembered WebView that loads
 * an HTML string and sends link clicks to a callback, and spToPx converts sp to pixels.
 */
package com.bramevik.common_ui.component

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bramevik.theme.brand_color
import com.bramevik.theme.fonts_noto_serif

/**
 * Uses titleLarge; the explicit color, weight, decoration and alignment arguments replace the same
 * fields of that style. With the defaults, text wraps up to 100 lines without clipping. With
 * maxLines = 1 and TextOverflow.Ellipsis, a long title ends in an ellipsis.
 */
@Composable
fun TextView16_W400(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.colorScheme.tertiary,
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration = TextDecoration.None,
    fontWeight: FontWeight = FontWeight.Normal,
    maxLines:Int = 100,
    overflow: TextOverflow = TextOverflow.Visible
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = MaterialTheme.typography.titleLarge
    )
}

/**
 * Takes bodyLarge and passes no maxLines or overflow, so the text wraps to as many lines as it
 * needs.
 */
@Composable
fun TextView14_W400(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.colorScheme.tertiary,
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration = TextDecoration.None,
    fontWeight: FontWeight = FontWeight.Normal,
    isNotoSerif: Boolean = false,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        textAlign = textAlign,
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
fun TextView14_W400UnderLine(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.colorScheme.tertiary,
    isNotoSerif: Boolean = false,
) {
    // Holds the layout from the most recent Text layout pass; drawBehind reads it, so a new layout
    // redraws the underline.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    // Modifier.drawBehind, to draw beneath the text
    val underlineModifier = modifier.drawBehind {
        textLayoutResult?.let { layout ->
            for (line in 0 until layout.lineCount) {
                val startX = layout.getLineLeft(line)
                val endX = layout.getLineRight(line)
                // getLineBottom is the bottom of the line box, below the descenders, so the stroke
                // clears letters such as g or y.
                val baselineY = layout.getLineBottom(line)

                val path = Path()
                path.moveTo(startX, baselineY)
                path.lineTo(endX, baselineY)

                // A 2-pixel stroke centred on y covers 1 pixel above and 1 pixel below the line
                // bottom.
                drawPath(
                    path = path,
                    color = brand_color,
                    style = Stroke(
                        width = 2f,
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(0f, 0f),
                            phase = 0f
                        )
                    )
                )
            }
        }
    }

    // The isNotoSerif flag swaps only the font family of bodyMedium. onTextLayout feeds the state
    // that the underline drawing reads.
    Text(
        text = text,
        modifier = underlineModifier,
        style = MaterialTheme.typography.bodyMedium.let { if (isNotoSerif) it.copy(fontFamily = fonts_noto_serif) else it },
        textAlign = TextAlign.Start,
        color = color,
        onTextLayout = { layoutResult ->
            textLayoutResult = layoutResult
        }
    )
}

/**
 * Uses bodyMedium and passes maxLines and overflow through; the defaults are 100 lines and visible
 * overflow.
 */
@Composable
fun TextView12_W400(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.colorScheme.tertiary,
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration = TextDecoration.None,
    fontWeight: FontWeight = FontWeight.Normal,
    overflow: TextOverflow = TextOverflow.Visible,
    maxLines: Int = 100,
    isNotoSerif: Boolean = false,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Copies bodySmall but forces fontSize to 10.sp, keeping every other field of that style.
 */
@Composable
fun TextView10_W400(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.colorScheme.tertiary,
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration = TextDecoration.None,
    fontWeight: FontWeight = FontWeight.Normal,
    isNotoSerif: Boolean = false,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        textAlign = textAlign,
        style = MaterialTheme.typography.bodySmall.copy(fontSize = 10.sp)
    )
}


/**
 * Shows a fixed headlineLarge text in black, with a gray dashed line under each rendered line.
 */
@Composable
fun drawUnderline() {
     var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

     // Modifier.drawBehind, to draw beneath the text
     val modifier = Modifier.drawBehind {
          textLayoutResult?.let { layout ->
               for (line in 0 until layout.lineCount) {
                    val startX = layout.getLineLeft(line)
                    val endX = layout.getLineRight(line)
                    val baselineY = layout.getLineBottom(line) - 4f + 6f // space below the text

                    val path = Path()
                    path.moveTo(startX, baselineY)
                    path.lineTo(endX, baselineY)

                    // Uses 15-pixel dashes with 15-pixel gaps, starting with a dash at startX. A
                    // 100-pixel line gets dashes at 0–15, 30–45, 60–75 and 90–100.
                    drawPath(
                         path = path,
                         color = Color.Gray,
                         style = Stroke(
                              width = 5f,
                              pathEffect = PathEffect.dashPathEffect(
                                   intervals = floatArrayOf(15f, 15f),
                                   phase = 0f
                              )
                         )
                    )
               }
          }
     }

     Text(
          text = "История университета",
          modifier = modifier,
          style = MaterialTheme.typography.headlineLarge,
          color = Color.Black,
          onTextLayout = { layoutResult ->
               textLayoutResult = layoutResult
          }
     )
}


@Composable
fun TextToHtml(
    modifier: Modifier = Modifier,
    value:String,
    extraSpacing: Int,
    color: Color = MaterialTheme.colorScheme.background,
    onUrlClick: (String) -> Unit // Callback for URL clicks

){
    // The WebView is keyed on this context, so a different context builds a new WebView.
    val  context = LocalContext.current
    // Remembered, so recomposition reuses the one WebView that is shown and destroyed below.
    val webView = remember(context) { WebView(context).apply {
        // The view matches the parent's width and takes its height from the content.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(Color.Transparent.toArgb()) // Optional: Make WebView background transparent


        // Returning true stops the WebView from navigating itself, so a clicked link only reaches
        // onUrlClick.
        webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(
                view: WebView, url: String
            ): Boolean {
                onUrlClick(url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }} }
    System.out.print(value)
    // Load the HTML content
    AndroidView(
        factory = { webView },
        modifier = modifier
            .background(color),
        update = { view ->
            view.loadDataWithBaseURL(null, value, "text/html", "UTF-8", null)

        }
    )
    // Cleanup when Composable is removed
    DisposableEffect(Unit) {
        onDispose {
            webView.destroy()
        }
    }

}

/**
 * applyDimension scales by the display density and the user's font scale. At density 2.0 and font
 * scale 1.0, 16 sp gives 32f pixels.
 */
fun spToPx(sp: Int, context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp.toFloat(),
        context.resources.displayMetrics
    )
}
