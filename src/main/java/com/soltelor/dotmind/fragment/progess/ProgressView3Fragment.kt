/*
 * Builds month pages for a calendar ViewPager from a list of month models, each page a 42-cell
 * grid padded with days from neighbouring items. setData copies and reverses the input, so the
 * first input item becomes the last page. For each item it finds the weekday of the 1st, takes
 * leading cells from the previous item's days and trailing cells from the next item's, and flags
 * days against today. The pages go to a new AdapterCalenderPager, and a page listener keeps the
 * month title in step with the selected page.
 */
package com.soltelor.dotmind.fragment.progess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.soltelor.dotmind.R
import com.soltelor.dotmind.adapter.AdapterCalenderPager
import com.soltelor.dotmind.databinding.FragmentProgressView3Binding
import com.soltelor.dotmind.model.ModelCalender
import com.soltelor.dotmind.model.ModelCalenderDecorate
import com.soltelor.dotmind.model.ModelCalenderPage
import com.soltelor.dotmind.utility.AppSpecific
import java.util.Calendar

/**
 * A simple [Fragment] subclass.
 */
class ProgressView3Fragment : Fragment() {
    lateinit var binding: FragmentProgressView3Binding
    /**
     * Rebuilt in place on each setData call; the page listener reads it by position, so its order
     * must match the adapter's pages.
     */
    val calendarPagerList: MutableList<ModelCalenderPage> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_progress_view3,
            container,
            false
        )

        return binding.root
    }

    public fun setData(calendarItemList: List<ModelCalender>) {

        calendarPagerList.clear()
        // The list is copied before reversing so the caller's list keeps its order.
        val calendarItemListTop = ArrayList(calendarItemList)
        calendarItemListTop.reverse()

        //current date values
        val currentCalendar = Calendar.getInstance()
        // Today's values are read once before the loop, because currentCalendar is reused and
        // moved to each item's month below.
        val currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH)
        val currentYear = currentCalendar.get(Calendar.YEAR)
        val currentMonth = currentCalendar.get(Calendar.MONTH)


        for (i in 0 until calendarItemListTop.size) {
            val item = calendarItemListTop[i]

            //First day of month
            val monthYearArr = item.getMonth()?.let {
                AppSpecific.getMonthNumberAndYear(
                    it
                )
            }

            // If the month text gives no array, the calendar keeps the month and year of the
            // previous item, or today's for the first item.
            if (monthYearArr != null) {
                currentCalendar.set(Calendar.MONTH, monthYearArr[0])
            }
            if (monthYearArr != null) {
                currentCalendar.set(Calendar.YEAR, monthYearArr[1])
            }
            currentCalendar.set(Calendar.DAY_OF_MONTH, 1)
            var dayOfTheWeek = currentCalendar.get(Calendar.DAY_OF_WEEK)
            val daysCountForMonth = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)

            // change from SUN = 1, MON = 2, TUE = 3.. to monday == 0
            dayOfTheWeek -= 2
            if (dayOfTheWeek < 0) {
                // Example: a month starting on Sunday gives 1 - 2 = -1, which wraps to 6 leading
                // cells; a month starting on Wednesday gives 4 - 2 = 2.
                dayOfTheWeek += 7
            }

            //Now calculate required days to fill the calendar box
            // initialize total view box
            val totalGridSize = 42

            //Calculate extra days
            val leadingDays = dayOfTheWeek
            // The grid is six weeks of seven cells; a 31-day month with 2 leading cells gets 42 -
            // 33 = 9 trailing cells.
            val trailingDays = totalGridSize - (daysCountForMonth + leadingDays)


            //Update data to respective section
            val pageMonth = item.getMonth()

            //refine each page data
            val decorateList = ArrayList<ModelCalenderDecorate>()
            if (leadingDays > 0) {
                val topPos = i - 1
                val topItem =
                    if (topPos < 0 || topPos >= calendarItemListTop.size) null
                    else calendarItemListTop[topPos]
                // Each day taken from the previous item is inserted at index 0, so walking back
                // from its last day still leaves the padding in ascending order; with no previous
                // item, zero placeholders are used.
                for (j in 0 until leadingDays) {
                    if (topItem == null) {
                        decorateList.add(ModelCalenderDecorate(0, true))
                    } else {
                        // Assumes the previous page has at least leadingDays days, otherwise the
                        // index goes negative.
                        topItem.getDays()?.get(topItem.getDays()?.size!! - 1 - j)
                            ?.let { decorateList.add(0, ModelCalenderDecorate(it, true)) }
                    }
                }

            }

            // When monthYearArr is null, no days are added, so the page holds only padding.
            for (j in 0 until (if (item.getDays() == null) 0 else item.getDays()?.size)!!) {
                val day =
                    if (item.getDays() == null) null else item.getDays()?.get(j)

                //check for past month or future month
                if ((monthYearArr?.size ?: 0) > 0) {
                    // Months are counted as year * 12 + month: a later month is faded whole, the
                    // current one after today.
                    val monthsAhead = monthYearArr!![1] * 12 + monthYearArr[0] - (currentYear * 12 + currentMonth)
                    // Example: with currentDay 10 in the current month, indices 0 to 9 stay
                    // unflagged and index 10 onward is flagged; days of earlier months are never
                    // flagged.
                    if (monthsAhead >= 0) {
                        day?.let {
                            decorateList.add(
                                ModelCalenderDecorate(
                                    it,
                                    monthsAhead > 0 || j >= currentDay
                                )
                            )
                        }
                    } else {
                        day?.let { ModelCalenderDecorate(it, false) }
                            ?.let { decorateList.add(it) }
                    }
                }

            }
            if (trailingDays > 0) {
                val bottomPos = i + 1
                val bottomItem =
                    if (bottomPos < 0 || bottomPos >= calendarItemListTop.size) null
                    else calendarItemListTop[bottomPos]
                // Trailing cells take the next item's days from its start and append them in
                // order, or use zero placeholders after the last item.
                for (j in 0 until trailingDays) {
                    if (bottomItem == null) {
                        decorateList.add(ModelCalenderDecorate(0, true))
                    } else {
                        bottomItem.getDays()
                            ?.get(j)?.let { ModelCalenderDecorate(it, true) }
                            ?.let { decorateList.add(it) }
                    }
                }

            }

            // Items without a month produce no page, so page positions can differ from the item
            // indices used to find neighbours.
            pageMonth?.let {
                calendarPagerList.add(
                    ModelCalenderPage(
                        it, decorateList
                    )
                )
            }

        }

        // With no pages, the pager keeps whatever adapter it already had.
        if (calendarPagerList.size > 0) {
            val adapterCalenderPager = AdapterCalenderPager()
            adapterCalenderPager.data = calendarPagerList
            binding.viewPagerCalendar.adapter = adapterCalenderPager
            // Opening on the last page shows the first item of the input list.
            binding.viewPagerCalendar.currentItem = calendarPagerList.size -1
            binding.tvMonthName.setText(calendarPagerList[calendarPagerList.size -1].monthYearStr)
            binding.indicator.setViewPager(binding.viewPagerCalendar)

            binding.viewPagerCalendar.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    binding.tvMonthName.setText(calendarPagerList[position].monthYearStr)

                }

            })
        }

    }
}
