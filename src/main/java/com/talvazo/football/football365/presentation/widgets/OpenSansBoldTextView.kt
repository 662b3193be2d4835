/*
 * A TextView fixed to a bundled bold font. Each of its three constructors, whether called from
 * code or during XML inflation, ends by applying the font.
 */
package com.talvazo.football.football365.presentation.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

class OpenSansBoldTextView : TextView {
    constructor(context: Context) : super(context) {
        setFont()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setFont()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setFont()
    }

    /**
     * The bold weight comes from the font file itself, because NORMAL adds no synthetic bold.
     */
    private fun setFont() {
        val typeface = Typeface.createFromAsset(context.assets, "font/opensans_bold.ttf")
        setTypeface(typeface, Typeface.NORMAL)
    }
}
