/*
 * Base fragment for home screens; getType always returns 0.
 */
package com.talvazo.football.football365.presentation.home

import com.talvazo.football.football365.presentation.common.BaseFragment

open class BaseHomeFragment : BaseFragment() {

    override fun getType(): Int {
        return 0
    }
}
