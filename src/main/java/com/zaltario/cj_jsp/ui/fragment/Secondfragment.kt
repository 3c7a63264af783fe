/*
 * Inflates its layout through the lazy base fragment using mContext, and does no setup of its own
 * in initView.
 */
package com.zaltario.cj_jsp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import com.zaltario.cj_jsp.common.base.BaseLazyFragment
import com.zaltario.cj_jsp.databinding.LayoutSecondfragmentBinding

class Secondfragment: BaseLazyFragment<LayoutSecondfragmentBinding>() {
    override fun getViewBinding(): LayoutSecondfragmentBinding {
        return LayoutSecondfragmentBinding.inflate(LayoutInflater.from(mContext));
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

}
