/*
 * Shows a member level either as an icon or as text. setLevel first compares icoName with the nine
 * non-P role constants; a match shows that role's drawable, hides the text and returns. If nothing
 * matches, a null or blank icoName hides both views, and any other value, such as "P3" or an
 * unknown role, shows levelName as text. Matching is exact, so "master" in lowercase would fall
 * through to the text branch.
 */
package com.selveria.componentmember_export.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember_export.R
import com.selveria.componentmember_export.constants.MemberStatus

class MemberLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflation must come before the requireViewById initializers below, because they run in
     * declaration order and would throw if the layout were not yet inflated.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.member_export_view_level, this, true)
    }

    private val otherLevelIcon: AppCompatImageView = ViewCompat.requireViewById(this, R.id.iv_other_level)
    private val levelText: AppCompatTextView = ViewCompat.requireViewById(this, R.id.tv_level_p)

    /**
     * 根据等级标识来设置等级图标或文本
     * @param levelName 等级名称，如带P字或者正常等级名称
     * @param icoName 等级标识，如P0,P1等带P字
     */
    fun setLevel(icoName: String?, levelName: String) {
        //先处理非P等级的情况
        when (icoName) {
            // The when subject is a nullable String, and a null icoName matches none of these
            // branches, so it falls through to the second when.
            MemberStatus.master -> {
                otherLevelIcon.setVisibleOrGone(true)
                levelText.setVisibleOrGone(false)
                otherLevelIcon.setImageDrawable(ResUtils.getDrawable(R.drawable.member_icon_level_master_small))
                // Each role branch returns early, so the second when cannot run afterwards and
                // hide the icon in favour of text.
                return
            }

            MemberStatus.sm -> {
                otherLevelIcon.setVisibleOrGone(true)
                levelText.setVisibleOrGone(false)
                otherLevelIcon.setImageDrawable(ResUtils.getDrawable(R.drawable.member_icon_level_sm))
                return
            }

            MemberStatus.bm -> {
                otherLevelIcon.setVisibleOrGone(true)
                levelText.setVisibleOrGone(false)
                otherLevelIcon.setImageDrawable(ResUtils.getDrawable(R.drawable.member_icon_level_bm))
                return
            }

            MemberStatus.rm -> {
                otherLevelIcon.setVisibleOrGone(true)
                levelText.setVisibleOrGone(false)
                otherLevelIcon.setImageDrawable(ResUtils.getDrawable(R.drawable.member_icon_level_rm_small))
                return
            }

            MemberStatus.affiliate -> {
                otherLevelIcon.setVisibleOrGone(true)
                levelText.setVisibleOrGone(false)
                otherLevelIcon.setImageDrawable(ResUtils.getDrawable(R.drawable.member_icon_level_affi))
                return
            }

            MemberStatus.admin -> {
                otherLevelIcon.setVisibleOrGone(true)
                levelText.setVisibleOrGone(false)
                otherLevelIcon.setImageDrawable(ResUtils.getDrawable(R.drawable.member_icon_level_admin))
                return
            }

            MemberStatus.internal -> {
                otherLevelIcon.setVisibleOrGone(true)
                levelText.setVisibleOrGone(false)
                otherLevelIcon.setImageDrawable(ResUtils.getDrawable(R.drawable.member_icon_level_internal))
                return
            }

            MemberStatus.client -> {
                otherLevelIcon.setVisibleOrGone(true)
                levelText.setVisibleOrGone(false)
                otherLevelIcon.setImageDrawable(ResUtils.getDrawable(R.drawable.member_icon_level_client))
                return
            }

            MemberStatus.director -> {
                otherLevelIcon.setVisibleOrGone(true)
                levelText.setVisibleOrGone(false)
                otherLevelIcon.setImageDrawable(ResUtils.getDrawable(R.drawable.member_icon_level_director))
                return
            }
        }
        when {
            //如果等级类型为空，隐藏所有
            icoName.isNullOrBlank() -> {
                // A null, empty or whitespace-only icoName hides both views and ignores levelName.
                otherLevelIcon.setVisibleOrGone(false)
                levelText.setVisibleOrGone(false)
            }

            else -> {
                //如果类型未知，则显示文字
                otherLevelIcon.setVisibleOrGone(false)
                levelText.setVisibleOrGone(true)
                // The text shown comes from levelName, not icoName; for icoName "P3" the displayed
                // text is whatever levelName holds.
                levelText.text = levelName
            }
        }
    }
}
