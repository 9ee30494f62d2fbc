// Stand-in for the Iris UI kit's calendar view (vendor library not in the registry).
package com.zennolor.android.iris.calendar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nymeocu.nymeocu.R
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * A month calendar: the month's title with previous/next buttons, a grid of its days (the child
 * [R.id.iris_calendarview]) and the legend. Dates that may be picked are tappable; the picked
 * date is filled with the first legend colour, the other end of its span with the second, and the
 * due date is ringed.
 */
class IrisCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context).apply { gravity = Gravity.CENTER }
    private val previous = Button(context).apply { text = "<" }
    private val next = Button(context).apply { text = ">" }
    private val grid = RecyclerView(context).apply {
        id = R.id.iris_calendarview
        layoutManager = GridLayoutManager(context, 7)
    }
    private val legend = LinearLayout(context).apply { orientation = VERTICAL }
    private val days = DayAdapter()

    private var viewModel: IrisCalendarViewModel? = null
    private var month: YearMonth = YearMonth.now()

    init {
        orientation = VERTICAL
        val header = LinearLayout(context).apply {
            orientation = HORIZONTAL
            addView(previous)
            addView(title, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(next)
        }
        addView(header)
        addView(grid, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(legend)
        grid.adapter = days
        previous.setOnClickListener { showMonth(month.minusMonths(1)) }
        next.setOnClickListener { showMonth(month.plusMonths(1)) }
    }

    fun setup(viewModel: IrisCalendarViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        val config = viewModel.config
        legend.removeAllViews()
        if (config.showLegend) {
            config.legendItems.forEach { item ->
                legend.addView(TextView(context).apply {
                    text = "\u25CF " + item.label
                    setTextColor(item.color)
                })
            }
        }
        viewModel.selectedDate.observe(lifecycleOwner) { days.notifyDataSetChanged() }
        viewModel.range.observe(lifecycleOwner) { days.notifyDataSetChanged() }
        showMonth(YearMonth.from(config.initialDate))
    }

    private fun showMonth(newMonth: YearMonth) {
        val config = viewModel?.config ?: return
        month = if (newMonth.isBefore(config.startMonth)) config.startMonth
        else if (newMonth.isAfter(config.endMonth)) config.endMonth else newMonth
        title.text = month.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + month.year
        previous.isEnabled = month.isAfter(config.startMonth)
        next.isEnabled = month.isBefore(config.endMonth)
        days.notifyDataSetChanged()
    }

    private inner class DayAdapter : RecyclerView.Adapter<DayAdapter.DayHolder>() {

        inner class DayHolder(val view: TextView) : RecyclerView.ViewHolder(view)

        /** Blank cells before the 1st, so that the first column is Sunday. */
        private val leadingBlanks: Int get() = month.atDay(1).dayOfWeek.value % 7

        override fun getItemCount(): Int = if (viewModel == null) 0 else leadingBlanks + month.lengthOfMonth()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DayHolder(
            TextView(parent.context).apply {
                gravity = Gravity.CENTER
                minHeight = (40 * resources.displayMetrics.density).toInt()
            }
        )

        override fun onBindViewHolder(holder: DayHolder, position: Int) {
            val cell = holder.view
            val dayOfMonth = position - leadingBlanks + 1
            if (dayOfMonth < 1) {
                cell.text = ""
                cell.background = null
                cell.setOnClickListener(null)
                cell.isEnabled = false
                return
            }
            val vm = viewModel!!
            val config = vm.config
            val date: LocalDate = month.atDay(dayOfMonth)
            val selected = vm.selectedDate.value
            val spanEnd = selected?.plusDays((vm.range.value ?: 0).toLong())
            val selectable = config.isSelectable(date)
            cell.text = dayOfMonth.toString()
            cell.tag = date
            cell.isEnabled = selectable
            cell.setTextColor(if (selectable) Color.BLACK else Color.LTGRAY)
            cell.background = when {
                date == selected -> circle(config.legendItems.getOrNull(0)?.color ?: Color.BLUE, filled = true)
                date == spanEnd && spanEnd != selected -> circle(config.legendItems.getOrNull(1)?.color ?: Color.CYAN, filled = true)
                date == config.dueDate -> circle(config.legendItems.lastOrNull { !it.filled }?.color ?: Color.RED, filled = false)
                else -> null
            }
            cell.setOnClickListener(if (selectable) View.OnClickListener { vm.onDateClicked(date) } else null)
        }

        private fun circle(color: Int, filled: Boolean) = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            if (filled) setColor(color) else setStroke(3, color)
        }
    }
}
