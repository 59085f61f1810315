/*
 * Provides a single-line-styled text input that writes every edit back into a caller-owned
 * MutableState, draws a bottom line that turns orange while focused, and can optionally focus
 * itself and open the soft keyboard on entry. A text prefix can be shown before the value through
 * PrefixTransformation, which delegates to prefixFilter. prefixFilter inserts the prefix only at
 * display time and maps cursor positions between the stored and shown text. The underline is drawn
 * by the drawCustomIndicatorLine modifier after the field's own content.
 */
package com.bramevik.common_ui.component

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bramevik.theme.RenataAnimalTheme
import com.bramevik.theme.gray_bg
import com.bramevik.theme.orange
import com.bramevik.theme.text_gray
import kotlinx.coroutines.delay

/**
 * Callers own inputValue, and the field both reads and overwrites it. A leading icon is drawn only
 * while the value is empty and isLeadingIcon is true, and leadingIcon must then be non-null or the
 * !! throws.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BasicTextField(
    modifier: Modifier = Modifier,
    isKeyboardShown: Boolean = false,
    inputValue: MutableState<String>,
    inputType: KeyboardType = KeyboardType.Text,
    maxLine: Int = 1,
    height: Int = 30,
    placeholder: String = "",
    color: Color = text_gray,
    isPrefix: Boolean = false,
    readOnly: Boolean = false,
    isIndicatorLine: Boolean = true,
    isLeadingIcon: Boolean = false,
    leadingIcon: ImageVector? = null,
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered from the first composition, so later changes to the isKeyboardShown argument are
    // ignored.
    val isKeyBoardShown by remember { mutableStateOf(isKeyboardShown) }

    // Keyed on a remembered FocusRequester, so this runs once each time the field enters
    // composition. The keyboard is shown 100 ms after focus is requested.
    LaunchedEffect(focusRequester) {
        if (isKeyBoardShown) {
            focusRequester.requestFocus()
            delay(100)
            keyboardController?.show()
        }
    }


    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The colour follows focus through the shared interactionSource passed to the inner field
    // below.
    val indicatorColor: Color = if (isFocused) orange else gray_bg


    // Makes the selection handles and highlight orange for this field only.
    CompositionLocalProvider(LocalTextSelectionColors provides TextSelectionColors(orange, orange)) {
        BasicTextField(
            value = inputValue.value,
            onValueChange = { inputValue.value = it },
            modifier = modifier
                .focusRequester(focusRequester)
                .drawCustomIndicatorLine(
                    BorderStroke(if (isIndicatorLine) 1.dp else 0.dp, indicatorColor),
                    indicatorPadding = 0.dp)
                .height(height.dp)
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 5.dp),
            readOnly = readOnly,
            keyboardOptions = KeyboardOptions(
                keyboardType = inputType,
                imeAction = ImeAction.Next
            ),
            maxLines = maxLine,
            visualTransformation = if (isPrefix) PrefixTransformation("+880 ") else VisualTransformation.None,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(orange),
            decorationBox = { innerTextField ->
                if (inputValue.value.isEmpty()) Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // When the prefix is on, the placeholder gets ten leading spaces.
                    TextView14_W400(
                        text = if (isPrefix) "          $placeholder" else placeholder,
                        color = color,
                        modifier = Modifier.weight(4f)
                    )
                    if (isLeadingIcon) Icon(leadingIcon!!, "", modifier = Modifier.size(16.dp))
                }
                innerTextField()
            }
        )
    }


}


/**
 * Lays out one prefixed field inside the app theme with a local state holder.
 */
@Composable
private fun previewBasicTextField() {
    val inputValue = remember {
        mutableStateOf("")
    }
    RenataAnimalTheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BasicTextField(
                inputValue = inputValue,
                isPrefix = true,
                placeholder = "01XXXXXXXXX"
            )
        }
        // Runs whenever this theme content recomposes, logging the current text.
        Log.d("TAG", "previewBasicTextField: ${inputValue.value}")
    }
}

/**
 * Draws a horizontal line along the bottom edge, inset by indicatorPadding at both ends. A width
 * equal to Dp.Hairline (0.dp) draws nothing, which is how BasicTextField hides the line.
 */
fun Modifier.drawCustomIndicatorLine(
    indicatorBorder: BorderStroke,
    indicatorPadding: Dp = 0.dp
) = drawWithContent {
    // Content is drawn first so the line sits on top of it.
    drawContent()
    val strokeWidth = indicatorBorder.width.toPx()
    if (indicatorBorder.width != Dp.Hairline) {
        // Centring the stroke half its width above the bottom keeps it inside the bounds. For
        // example, a height of 60 px and a 2 px stroke give y = 59.
        val y = size.height - strokeWidth / 2
        drawLine(
            brush = indicatorBorder.brush,
            start = Offset(
                indicatorPadding.toPx(),
               y
            ),
            end = Offset(
                size.width - indicatorPadding.toPx(),
                y
            ),
            strokeWidth = strokeWidth
        )
    }
}

/**
 * Shows prefix + text while the stored value stays unprefixed.
 */
fun prefixFilter(number: AnnotatedString, prefix: String): TransformedText {
    val newString = prefix + number.text
    val prefixOffset = prefix.length

    val phoneOffsetTranslator = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            // Every stored position moves right by the prefix length. With "+880 " (length 5),
            // offset 3 becomes 8.
            return offset + prefixOffset
        }

        override fun transformedToOriginal(offset: Int): Int {
            return when {
                // Positions inside the prefix map to the start of the stored text. With a
                // 5-character prefix, 2 maps to 0 and 7 maps to 2.
                offset < prefixOffset -> 0
                else -> offset - prefixOffset
            }
        }
    }
    // The styles of the incoming AnnotatedString are not carried into the result, only its text.
    return TransformedText(AnnotatedString(newString), phoneOffsetTranslator)
}


/**
 * Visual transformation that applies prefixFilter with a fixed prefix chosen at construction.
 */
class PrefixTransformation(private val prefix: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return prefixFilter(text, prefix)
    }
}
