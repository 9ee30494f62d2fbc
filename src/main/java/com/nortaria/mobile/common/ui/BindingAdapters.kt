/*
 * Data-binding adapters that turn layout attributes into view calls: visibility from nullable
 * booleans, optional image and background resources, chip selection, search, toolbar icon, touch,
 * scroll and numpad callbacks. Each is a top-level extension function that the binding library
 * finds by its annotation and calls whenever the bound value changes. The adapters share no state
 * with one another, and a null argument mostly means either "leave as is" or "clear".
 */
package com.nortaria.mobile.common.ui

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zennolor.android.iris.numpad.IrisNumpadView
import com.google.android.material.chip.ChipGroup
import com.nymeocu.nymeocu.R

@BindingAdapter("visibleOrGone")
fun View.setVisibleOrGone(show: Boolean?) {
    // Null and false both give GONE, so only an explicit true shows the view.
    visibility = if (show == true) View.VISIBLE else View.GONE
}

@BindingAdapter("visible")
fun View.setVisible(show: Boolean?) {
    // Same rule as above, but INVISIBLE keeps the space the view takes in the layout.
    visibility = if (show == true) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("android:src")
fun ImageView.setImageResource(resource: Int?) {
    // A null resource leaves the current image as it is rather than clearing it.
    resource?.let { setImageResource(it) }
}

@BindingAdapter("android:background")
fun View.setBackgroundResource(resource: Int?) {
    resource?.let { setBackgroundResource(it) }
}

@BindingAdapter("android:checkedButton")
fun ChipGroup.setCheckedChip(id: Int) {
    // When the bound id already matches the checked chip, check is not called again.
    if (id != checkedChipId) {
        check(id)
    }
}

@BindingAdapter("android:onCheckedChanged")
fun ChipGroup.setOnCheckedChangeListener(listener: ChipGroup.OnCheckedChangeListener?) {
    setOnCheckedChangeListener(listener)
}

@BindingAdapter(value = ["onQueryTextSubmit", "onQueryTextChange" ], requireAll = false)
fun SearchView.setOnQueryChangeListeners(submit: OnSearchQueryTextSubmit?, change: OnSearchQueryTextChange?) {
    if (submit == null && change == null) {
        setOnQueryTextListener(null)
    }
    // Because requireAll is false, either callback may be null; null query text is passed on as an
    // empty string.
    setOnQueryTextListener(
        object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                submit?.onQueryTextSubmit(query ?: "")
                // Returning false leaves the submit to SearchView's default handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                change?.onQueryTextChange(newText ?: "")
                return false
            }
        }
    )
}

@BindingAdapter("onSearchClose")
fun SearchView.setOnSearchCloseListener(listener: SearchView.OnCloseListener?) {
    setOnCloseListener(listener)
}

@BindingAdapter("onSearchClick")
fun SearchView.setOnSearchClickListener(listener: View.OnClickListener?) {
    setOnSearchClickListener(listener)
}
@BindingAdapter("navIconResId")
fun Toolbar.setNavIconResId(navIconResId: Int?) {
    if (navIconResId == null) {
        navigationIcon = null
    } else {
        navigationIcon = ResourcesCompat.getDrawable(resources, navIconResId, null)
        // The drawable is loaded without a theme and then tinted with the titleFont color; the
        // safe call covers a lookup that returns null.
        navigationIcon?.setTint(ResourcesCompat.getColor(resources, R.color.titleFont, null))
    }
}

@BindingAdapter("onItemTouch")
fun RecyclerView.setOnItemTouchListener(listener: () -> Unit) {
    addOnItemTouchListener(object : RecyclerView.OnItemTouchListener{
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // This runs on every intercepted event (down, move, up), and returning false lets
            // children and scrolling still receive them.
            listener()
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

        }

    })
}

@BindingAdapter("onScroll")
fun NestedScrollView.setOnScrollListener(listener: OnScroll) {
    // reports whether the content is scrolled to its top; binding again replaces the listener
    setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
        override fun onScrollChange(v: NestedScrollView, x: Int, y: Int, oldX: Int, oldY: Int) {
            val scrollY = getScrollY()
            val content = getChildAt(0)
            // For example, scrollY 0 with a child whose top is 0 reports true.
            listener.onScroll((scrollY == content.top))
        }
    })
}

@BindingAdapter("onNumPress")
fun IrisNumpadView.setOnNumPressListener(listener: OnPress) {
    setOnNumpadPressListener {
        listener.onPress(it)
    }
}
