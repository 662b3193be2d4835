/*
 * A Button that loads the Open Sans regular font from the app assets and applies it in each of its
 * three constructors, so buttons built in code and inflated from XML get the same typeface.
 */
package com.talvazo.football.football365.presentation.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.Button

class OpenSansRegularButton : Button {
    constructor(context: Context) : super(context) {
        setFont()
        setMinWidth()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setFont()
        setMinWidth()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setFont()
        setMinWidth()
    }

    private fun setMinWidth() {
    }

    private fun setFont() {
        // The path is relative to the assets folder, and each construction loads a new Typeface.
        val typeface = Typeface.createFromAsset(context.assets, "font/opensans_regular.ttf")
        setTypeface(typeface, Typeface.NORMAL)
    }
}
