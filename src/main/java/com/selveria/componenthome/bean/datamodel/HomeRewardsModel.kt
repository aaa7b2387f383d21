/*
 * Turns reward activity responses into list items that each carry a button background, button
 * color, button text, a description and a secondary line. The companion's convertToRewardsModel
 * holds all the logic. It copies the basic fields, picks the status source by templateType, then
 * runs one of two decision trees: one for templateType 1 using the Competition_* codes, and one
 * for every other type using the STATUS_* codes. Timestamps arrive in seconds, are multiplied by
 * 1000 and formatted as "dd/MM/yyyy HH:mm" with Locale.US. Joda's DateTime(long) constructor
 * renders them in the device's default time zone.
 */
package com.selveria.componenthome.bean.datamodel

import com.selveria.basic.R
import com.fenberix.resources.R as ResourcesR
import com.selveria.basic.expand.replaceResFirstString
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome.bean.response.RewardActivityResponse
import com.selveria.basic.util.ResStringFormatter
import org.joda.time.DateTime
import java.util.Locale

/**
 * Nothing in this class fills its three fields, and each starts at zero or empty.
 */
class HomeRewardsModel {
    var participated:Int = 0
    var rewardBalance: CharSequence = ""
    /**
     * The default is a mutable list exposed through the read-only List type, so the property
     * itself offers no add operation.
     */
    var list: List<RewardsListItemModel> = mutableListOf()

    companion object {
        // Status codes for activities whose templateType is not 1, read from displayStatus. They
        // reuse the numbers of the Competition_* codes, so only templateType decides which set
        // applies.
        const val STATUS_READY = 1
        const val STATUS_INPROGRESS = 2
        const val STATUS_FINISHED = 3
        const val WAITACTIVATION = 4

        // Status codes for templateType 1 activities, read from detailStatus. For example, 3 means
        // STATUS_FINISHED for other types but Competition_WaitingStart here.
        const val Competition_NotStarted = 1
        const val Competition_InSignUp = 2
        const val Competition_WaitingStart = 3
        const val Competition_InProgress = 4
        const val Competition_Finished = 5

        // Builds one item per response in input order, and an empty input gives an empty list.
        // Every item gets id, image, title, templateType and status. The styling and text fields
        // are set only by the branch that matches, so an unmatched status leaves them at
        // RewardsListItemModel's defaults.
        fun convertToRewardsModel(list: List<RewardActivityResponse>): List<RewardsListItemModel> {
            val resp: MutableList<RewardsListItemModel> = mutableListOf()
            list.forEach {
                val item = RewardsListItemModel()
                item.id = it.id
                // A missing detail yields empty image and title strings rather than null.
                item.image = it.detail?.bannerImageUrl ?: ""
                item.title = it.detail?.title ?: ""
                item.templateType = it.templateType

                // The branch below tests the same templateType == 1 condition, so the status
                // source and the decision tree always agree.
                item.status = if (it.templateType ==1){
                    it.detailStatus
                }else{
                    it.displayStatus
                }



                /********* 只有比赛 **********/
                if(it.templateType==1){
                    // An unknown competition status reaches the empty else branch, so the item
                    // keeps only the fields set above.
                    when (item.status) {
                        // Not started: countdown look with the wait-start text. intervalStart
                        // stores the raw seconds value, not multiplied by 1000, and the second
                        // line shows the sign-up window.
                        Competition_NotStarted->{
                            item.buttonBg = ResUtils.getDrawable(R.drawable.shape_background_reward_countdown)
                            item.buttonColor = ResUtils.getColor(R.color.warn_color)
                            item.intervalStart = it.joinTimeInterval.start
                            item.buttonText = ResUtils.getString(ResourcesR.string.home_instant_wait_start)
                            item.desc = ResUtils.getString(ResourcesR.string.home_instant_registration_time)
                            // Example: a sign-up window of 60 to 120 seconds becomes 60000 and
                            // 120000 ms, and each is formatted as "dd/MM/yyyy HH:mm" and joined
                            // with " - ".
                            item.accountStr = DateTime(it.joinTimeInterval.start * 1000).toString("dd/MM/yyyy HH:mm", Locale.US) +" - "+ DateTime(it.joinTimeInterval.end * 1000).toString("dd/MM/yyyy HH:mm", Locale.US)
                        }



                        /**
                         * 报名已结束或为模拟赛，且未参赛时，不可参加
                         */
                        Competition_InProgress -> {
                            // Blocks entry only when there are no participations (null counts as
                            // empty) and either sign-up has closed or templateId is
                            // "CompetitionDemo". Example: a sign-up end of 100 seconds becomes
                            // 100000 ms, which is below the current millisecond clock, so an empty
                            // participation list gives the unable-to-participate button with the
                            // validity window.
                            if((it.joinTimeInterval.end*1000< System.currentTimeMillis() || it.templateId =="CompetitionDemo")
                                && it.participations.isNullOrEmpty())
                            {
                                item.buttonBg = ResUtils.getDrawable(R.drawable.shape_background_reward_finished)
                                item.buttonColor = ResUtils.getColor(R.color.main_text_color)
                                item.buttonText = ResUtils.getString(ResourcesR.string.home_instant_unable_to_participate)
                                item.desc = ResUtils.getString(ResourcesR.string.home_instant_competition_time)
                                item.accountStr = DateTime(it.validityPeriod.start * 1000).toString("dd/MM/yyyy HH:mm", Locale.US) +" - "+ DateTime(it.validityPeriod.end * 1000).toString("dd/MM/yyyy HH:mm", Locale.US)
                            }else{
                                //没有参赛次数时，判断最近一次参赛的状态
                                val pantch:()-> Pair<Boolean,RewardActivityResponse.ParticipationsBean?> = {
                                    var result: RewardActivityResponse.ParticipationsBean?=null
                                    var isCheck =false
                                    if(!it.isHaveParticipationTimes && it.participations.isNotEmpty()){
                                        // The pair's first value is true only when no
                                        // participation times remain and at least one
                                        // participation exists. Otherwise the pair is (false,
                                        // null).
                                        isCheck=true
                                        // maxByOrNull picks the participation with the highest id;
                                        // with ids 4 and 9 it returns the one with 9.
                                        result = it.participations.maxByOrNull { it.id } //最晚加入的参与
                                    }
                                    Pair<Boolean,RewardActivityResponse.ParticipationsBean?>(isCheck,result)
                                }
                                // Each accessor calls the lambda again, and both calls read the
                                // same response and yield the same pair. A latest participation
                                // whose status is 3 gets the finished look, the validity window in
                                // the description, the participation count and the first
                                // participation's account.
                                if(pantch().first && pantch().second?.status==3){
                                    item.buttonBg = ResUtils.getDrawable(R.drawable.shape_background_reward_finished)
                                    item.buttonColor = ResUtils.getColor(R.color.main_text_color)
                                    item.buttonText = ResUtils.getString(ResourcesR.string.home_instant_finished)
                                    item.desc = ResUtils.getString(ResourcesR.string.home_instant_competition_time)+ " " +DateTime(it.validityPeriod.start * 1000).toString("dd/MM/yyyy HH:mm", Locale.US) +" - "+ DateTime(it.validityPeriod.end * 1000).toString("dd/MM/yyyy HH:mm", Locale.US)
                                    item.participateCount = it.participations.size
                                    item.accountStr = ResUtils.getString(ResourcesR.string.home_instant_account)+' '+
                                            (it.participations.firstOrNull()?.account ?: "")
                                }else{
                                    // Reached with empty participations only when sign-up is still
                                    // open and the template is not the demo. Such items offer the
                                    // participate button, with the validity window on the second
                                    // line.
                                    if(it.participations.isNullOrEmpty()){
                                        item.buttonBg = ResUtils.getDrawable(R.drawable.shape_background_reward_uncommitted)
                                        item.buttonColor = ResUtils.getColor(R.color.button_reverse_text_color)
                                        item.buttonText = ResUtils.getString(ResourcesR.string.home_instant_participate)
                                        item.desc = ResUtils.getString(ResourcesR.string.home_instant_competition_time)
                                        item.accountStr = DateTime(it.validityPeriod.start * 1000).toString("dd/MM/yyyy HH:mm", Locale.US) +" - "+ DateTime(it.validityPeriod.end * 1000).toString("dd/MM/yyyy HH:mm", Locale.US)
                                    }else{
                                        // With participations and no finished case, the
                                        // participated look is shown, together with the count and
                                        // the first participation's account.
                                        item.buttonBg = ResUtils.getDrawable(R.drawable.shape_background_reward_participate)
                                        item.buttonColor = ResUtils.getColor(R.color.primary_color)
                                        item.buttonText = ResUtils.getString(ResourcesR.string.home_instant_participated)
                                        item.desc = ResUtils.getString(ResourcesR.string.home_instant_competition_time)+ " " +DateTime(it.validityPeriod.start * 1000).toString("dd/MM/yyyy HH:mm", Locale.US) +" - "+ DateTime(it.validityPeriod.end * 1000).toString("dd/MM/yyyy HH:mm", Locale.US)
                                        item.participateCount = it.participations.size
                                        item.accountStr = ResUtils.getString(ResourcesR.string.home_instant_account)+' '+
                                                (it.participations.firstOrNull()?.account ?: "")
                                    }

                                }
                            }


                        }

                        // Sign-up and waiting-to-start share one block. The demo restriction
                        // checks status 3 (Competition_WaitingStart) with no participations, so a
                        // demo still in sign-up offers the participate button.
                        Competition_InSignUp, Competition_WaitingStart -> {
                            if((item.status==3 && it.templateId =="CompetitionDemo")
                                && (it.participations.isNullOrEmpty()))
                            {
                                item.buttonBg = ResUtils.getDrawable(R.drawable.shape_background_reward_finished)
                                item.buttonColor = ResUtils.getColor(R.color.main_text_color)
                                item.buttonText = ResUtils.getString(ResourcesR.string.home_instant_unable_to_participate)
                                item.desc = ResUtils.getString(ResourcesR.string.home_instant_competition_time)
                                item.accountStr = DateTime(it.validityPeriod.start * 1000).toString("dd/MM/yyyy HH:mm", Locale.US) +" - "+ DateTime(it.validityPeriod.end * 1000).toString("dd/MM/yyyy HH:mm", Locale.US)
                            }else{
                                // The same latest-participation check as the in-progress case:
                                // true only when no participation times remain and participations
                                // exist.
                                val pantch:()-> Pair<Boolean,RewardActivityResponse.ParticipationsBean?> = {
                                    var result: RewardActivityResponse.ParticipationsBean?=null
                                    var isCheck =false
                                    if(!it.isHaveParticipationTimes && it.participations.isNotEmpty()){
                                        isCheck=true
                                        result = it.participations.maxByOrNull { it.id } //最晚加入的参与
                                    }
                                    Pair<Boolean,RewardActivityResponse.ParticipationsBean?>(isCheck,result)
                                }
                                // A status-3 latest participation shows the finished look here as
                                // well, with the validity window, count and first account.
                                if(pantch().first && pantch().second?.status==3){
                                    item.buttonBg = ResUtils.getDrawable(R.drawable.shape_background_reward_finished)
                                    item.buttonColor = ResUtils.getColor(R.color.main_text_color)
                                    item.buttonText = ResUtils.getString(ResourcesR.string.home_instant_finished)
                                    item.desc = ResUtils.getString(ResourcesR.string.home_instant_competition_time)+ " " +DateTime(it.validityPeriod.start * 1000).toString("dd/MM/yyyy HH:mm", Locale.US) +" - "+ DateTime(it.validityPeriod.end * 1000).toString("dd/MM/yyyy HH:mm", Locale.US)
                                    item.participateCount = it.participations.size
                                    item.accountStr = ResUtils.getString(ResourcesR.string.home_instant_account)+' '+
                                            (it.participations.firstOrNull()?.account ?: "")
                                }else if(it.participations.isNullOrEmpty()){
                                    // With no participations, the participate text appears on the
                                    // countdown look. In sign-up the second line is the sign-up
                                    // window, while waiting-to-start shows the validity window.
                                    item.buttonBg = ResUtils.getDrawable(R.drawable.shape_background_reward_countdown)
                                    item.buttonColor = ResUtils.getColor(R.color.warn_color)
                                    item.buttonText = ResUtils.getString(ResourcesR.string.home_instant_participate)
                                    if(item.status==Competition_InSignUp){
                                        item.desc = ResUtils.getString(ResourcesR.string.home_instant_registration_time)
                                        item.accountStr = DateTime(it.joinTimeInterval.start * 1000).toString("dd/MM/yyyy HH:mm", Locale.US) +" - "+ DateTime(it.joinTimeInterval.end * 1000).toString("dd/MM/yyyy HH:mm", Locale.US)
                                    }else{
                                        item.desc = ResUtils.getString(ResourcesR.string.home_instant_competition_time)
                                        item.accountStr = DateTime(it.validityPeriod.start * 1000).toString("dd/MM/yyyy HH:mm", Locale.US) +" - "+ DateTime(it.validityPeriod.end * 1000).toString("dd/MM/yyyy HH:mm", Locale.US)
                                    }
                                }else{
                                    // With participations, the countdown look stays but the text
                                    // reads participated, and the count and first account are
                                    // filled in.
                                    item.buttonBg = ResUtils.getDrawable(R.drawable.shape_background_reward_countdown)
                                    item.buttonColor = ResUtils.getColor(R.color.warn_color)
                                    item.buttonText = ResUtils.getString(ResourcesR.string.home_instant_participated)
                                    item.desc = ResUtils.getString(ResourcesR.string.home_instant_competition_time)+ " " +DateTime(it.validityPeriod.start * 1000).toString("dd/MM/yyyy HH:mm", Locale.US) +" - "+ DateTime(it.validityPeriod.end * 1000).toString("dd/MM/yyyy HH:mm", Locale.US)
                                    item.participateCount = it.participations.size
                                    item.accountStr = ResUtils.getString(ResourcesR.string.home_instant_account)+' '+
                                            (it.participations.firstOrNull()?.account ?: "")
                                }
                            }

                        }

                        // Finished competitions always get the finished button. Only the
                        // description and second line depend on whether any participation exists.
                        Competition_Finished -> {
                            item.buttonBg = ResUtils.getDrawable(R.drawable.shape_background_reward_finished)
                            item.buttonColor = ResUtils.getColor(R.color.main_text_color)
                            item.buttonText = ResUtils.getString(ResourcesR.string.home_instant_finished)
                            if(it.participations.isNullOrEmpty()){
                                item.desc = ResUtils.getString(ResourcesR.string.home_instant_competition_time)
                                item.accountStr = DateTime(it.validityPeriod.start * 1000).toString("dd/MM/yyyy HH:mm", Locale.US) +" - "+ DateTime(it.validityPeriod.end * 1000).toString("dd/MM/yyyy HH:mm", Locale.US)
                            }else{
                                // replaceResFirstString swaps the placeholder, itself given as a
                                // string resource, for the formatted validity range.
                                item.desc = ResUtils.getString(ResourcesR.string.home_instant_participated_in).replaceResFirstString(ResourcesR.string.home_instant_participated_in_placeholder_time,
                                    DateTime(it.validityPeriod.start * 1000).toString("dd/MM/yyyy HH:mm", Locale.US) +" - "+ DateTime(it.validityPeriod.end * 1000).toString("dd/MM/yyyy HH:mm", Locale.US))
                                item.participateCount = it.participations.size
                                item.accountStr = ResUtils.getString(ResourcesR.string.home_instant_account)+' '+
                                        (it.participations.firstOrNull()?.account ?: "")


                            }

                        }

                        else -> {

                        }
                    }
                }else{
                    // Non-competition templates. This first when styles ready items, and
                    // in-progress items only when participations exist. STATUS_READY sets no
                    // button text, only the countdown look and the raw intervalStart seconds.
                    when (item.status) {
                        STATUS_READY,
                        -> {
                            item.buttonBg = ResUtils.getDrawable(R.drawable.shape_background_reward_countdown)
                            item.buttonColor = ResUtils.getColor(R.color.warn_color)
                            item.intervalStart = it.joinTimeInterval.start
                        }

                        STATUS_INPROGRESS -> {
                            if(!it.participations.isNullOrEmpty()){
                                item.buttonBg = ResUtils.getDrawable(R.drawable.shape_background_reward_participate)
                                item.buttonColor = ResUtils.getColor(R.color.primary_color)
                                item.buttonText = ResUtils.getString(ResourcesR.string.home_instant_participated)
                            }
                        }
                    }

                    when {
                        // The in-progress condition here needs empty participations, the opposite
                        // of the one above, so the two whens never both style the same item.
                        // Finished and waiting-activation are styled only here, and any other
                        // status gets no button styling.
                        item.status == STATUS_INPROGRESS && it.participations.isNullOrEmpty() -> {
                            item.buttonBg = ResUtils.getDrawable(R.drawable.shape_background_reward_uncommitted)
                            item.buttonColor = ResUtils.getColor(R.color.button_reverse_text_color)
                            item.buttonText = ResUtils.getString(ResourcesR.string.home_instant_participate)
                        }

                        item.status == STATUS_FINISHED -> {
                            item.buttonBg = ResUtils.getDrawable(R.drawable.shape_background_reward_finished)
                            item.buttonColor = ResUtils.getColor(R.color.main_text_color)
                            item.buttonText = ResUtils.getString(ResourcesR.string.home_instant_finished)
                        }

                        item.status ==  WAITACTIVATION -> {
                            item.buttonBg = ResUtils.getDrawable(R.drawable.shape_background_reward_wait_activity)
                            item.buttonColor = ResUtils.getColor(R.color.button_reverse_text_color)
                            item.buttonText = ResUtils.getString(ResourcesR.string.home_instant_wait_activation)
                        }
                    }


                    if (!it.participations.isNullOrEmpty()){
                        // The description uses the last participation in list order, not the
                        // highest id as the competition branches do. lastOrNull cannot be null
                        // here because the list was just checked to be non-empty.
                        item.desc = it.participations.lastOrNull()?.let { p->
                            if (item.status == WAITACTIVATION){
                                // Waiting activation shows only the participation's start time
                                // inside the participated-in text.
                                ResUtils.getString(ResourcesR.string.home_instant_participated_in).replaceResFirstString(ResourcesR.string.home_instant_participated_in_placeholder_time, DateTime(p.timeInterval.start * 1000).toString("dd/MM/yyyy HH:mm", Locale.US))
                            }else{
                                when{
                                    // When isAlways is true, the open range "start - " is passed
                                    // to the always-valid format. Otherwise both ends fill the
                                    // valid-period placeholder. Example: start 60 and end 120
                                    // seconds give two formatted times joined by " - ".
                                    it.participations.lastOrNull()!!.timeInterval?.isAlways==true ->{
                                        val str = StringBuilder().append(DateTime(p.timeInterval.start * 1000).toString("dd/MM/yyyy HH:mm", Locale.US)).append(" - ")
                                        ResStringFormatter.format(ResourcesR.string.home_instant_always_valid,  str)
                                    }else -> {
                                        val str =DateTime(p.timeInterval.start * 1000).toString("dd/MM/yyyy HH:mm", Locale.US) + " - " +DateTime(p.timeInterval.end * 1000).toString("dd/MM/yyyy HH:mm", Locale.US)
                                        ResUtils.getString(ResourcesR.string.home_instant_valid_period).replaceResFirstString(ResourcesR.string.home_instant_valid_period_placeholder_time, str)
                                    }
                                }
                            }
                        } ?:""
                        // The count is the full list size, while the account shown comes from the
                        // last participation, unlike the first-participation account in the
                        // competition branches.
                        item.participateCount = it.participations.size
                        item.accountStr = ResUtils.getString(ResourcesR.string.home_instant_account)+' '+ (it.participations.lastOrNull()?.account ?: "")
                    }else{
                        // Without participations, an always-open join window shows the
                        // always-valid text instead of dates.
                        if (it.joinTimeInterval?.isAlways == true) {
                            item.desc = ResUtils.getString(ResourcesR.string.home_instant_participate_time)
                            item.accountStr = ResUtils.getString(ResourcesR.string.home_instant_always_valid)
                        }else if (it.participations.isNullOrEmpty()) {
                            item.desc = ResUtils.getString(ResourcesR.string.home_instant_participate_time)
                            // The join window is shown as a start–end range, converted from
                            // seconds in the same way as the other ranges.
                            item.accountStr = DateTime(it.joinTimeInterval.start * 1000).toString("dd/MM/yyyy HH:mm", Locale.US) + " - " + DateTime(it.joinTimeInterval.end * 1000).toString("dd/MM/yyyy HH:mm", Locale.US)
                        }else{
                            item.desc = it.detail?.description ?: ""
                            item.accountStr = ""
                        }
                    }
                }
                // Every response adds exactly one item, whichever branch ran, so the output size
                // equals the input size.
                resp.add(item)
            }

            // toList hands back a new read-only list, separate from the mutable builder used
            // above.
            return resp.toList()
        }
    }

}
