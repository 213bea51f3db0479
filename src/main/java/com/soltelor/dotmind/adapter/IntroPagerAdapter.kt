/*
 * Shows three fixed intro pages, each inflated from its own layout with description text taken
 * from AppSpecific. The last page keeps its next control tied to the terms checkbox. Tapping next
 * records that the intro is finished and opens sign-in in a fresh task.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.user.SignInActivity
import com.soltelor.dotmind.databinding.LayoutIntro1Binding
import com.soltelor.dotmind.databinding.LayoutIntro2Binding
import com.soltelor.dotmind.databinding.LayoutIntro3Binding
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.AppSpecific

class IntroPagerAdapter(private val activity: Activity) : PagerAdapter() {
    override fun getCount(): Int {
        return 3
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(view: ViewGroup, position: Int, `object`: Any) {
        view.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        when (position) {
            0 -> {
                // Each page is inflated with a null parent, attached through container.addView and
                // returned as the key that isViewFromObject compares by identity.
                val layoutIntro1Binding = DataBindingUtil.inflate<LayoutIntro1Binding>(LayoutInflater.from(activity), R.layout.layout_intro_1, null, false)
                layoutIntro1Binding.tvDescription.text = AppSpecific.getIntro1Description(activity)
                container.addView(layoutIntro1Binding.root)
                return layoutIntro1Binding.root
            }
            1 -> {
                val layoutIntro2Binding = DataBindingUtil.inflate<LayoutIntro2Binding>(LayoutInflater.from(activity), R.layout.layout_intro_2, null, false)
                layoutIntro2Binding.tvDescription.text = AppSpecific.getIntro2Description(activity)
                container.addView(layoutIntro2Binding.root)
                return layoutIntro2Binding.root
            }
            2 -> {
                val layoutIntro3Binding = DataBindingUtil.inflate<LayoutIntro3Binding>(LayoutInflater.from(activity), R.layout.layout_intro_3, null, false)
                layoutIntro3Binding.tvDescription.text = AppSpecific.getIntro3Description(activity)
                // LinkMovementMethod lets link spans in the description respond to taps instead of
                // rendering as plain text.
                layoutIntro3Binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
                layoutIntro3Binding.tvTermsCondition.text = AppSpecific.getIntro31Description(activity)
                layoutIntro3Binding.tvTermsCondition.movementMethod = LinkMovementMethod.getInstance()
                // Checking the box enables next at full opacity, and unchecking disables it and
                // dims it to half. The user can continue only while the terms are accepted.
                layoutIntro3Binding.cbTerms.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (isChecked) {
                        layoutIntro3Binding.tvNext.isEnabled = true
                        layoutIntro3Binding.tvNext.alpha = 1.0f
                    } else {
                        layoutIntro3Binding.tvNext.isEnabled = false
                        layoutIntro3Binding.tvNext.alpha = 0.5f
                    }
                }
                layoutIntro3Binding.tvNext.setOnClickListener {
                    // The IsIntroComplete flag is persisted as true before the screen is left.
                    SharedPreferenceUtil.putValue("IsIntroComplete",true)
                    // NEW_TASK with CLEAR_TASK clears the current task's back stack, including
                    // this intro activity, so Back from sign-in does not return here.
                    activity.startActivity(Intent(activity, SignInActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
                container.addView(layoutIntro3Binding.root)
                return layoutIntro3Binding.root

            }
        }
        return 0
    }
}
