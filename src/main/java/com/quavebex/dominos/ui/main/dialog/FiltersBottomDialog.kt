/*
 * Shows the filter items passed in the fragment arguments as a sorted list in a bottom sheet, and
 * each click flips that Data object's isSelected flag in place. The first click on an item saves
 * its earlier flag in selectionBefore, so Cancel puts every touched item back, while Apply keeps
 * the flips. Both buttons report only the last clicked item, or nothing if no item was clicked,
 * and then dismiss the sheet.
 */
package com.quavebex.dominos.ui.main.dialog

import utils.setOnDebouncedClickListener
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FiltersBottomDialogBinding
import com.dominos.northcy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavebex.dominos.io.models.menu.Data
import com.quavebex.dominos.ui.main.adapters.filter.FilterAdapter
import io.reactivex.subjects.PublishSubject

/**
 * The subjects are PublishSubjects, so callers must subscribe before showing the sheet, because
 * earlier events are not replayed.
 */
@Suppress("unused")
class FiltersBottomDialog : BottomSheetDialogFragment() {

    companion object {
        private var TITLE_KEY = "title"
        private var FILTERS_KEY = "filters"
        private var TAG = "FiltersBottomDialog"

        fun newInstance(filters: ArrayList<Data>?, title: String) =
                FiltersBottomDialog().apply {
                    arguments = Bundle().apply {
                        putString(TITLE_KEY, title)
                        putParcelableArrayList(FILTERS_KEY, filters)
                    }
                }

        fun getTag() = TAG
    }

    /**********************************
     * View Binder
     **********************************/

    private lateinit var binding: FiltersBottomDialogBinding

    /**********************************
     * Data Model
     **********************************/

    // Selection

    private var selectedData: Data? = null

    // Each clicked item's flag as it was when the sheet opened, put back on cancel
    private val selectionBefore = mutableMapOf<Data, Boolean?>()

    /**********************************
     * Subjects & Observables
     **********************************/

    private val applySubject = PublishSubject.create<Data>()
    private val cancelSubject = PublishSubject.create<Data>()
    private val selectionSubject = PublishSubject.create<Data>()

    // Getters for public observables

    fun getApplySubject(): PublishSubject<Data> = applySubject

    fun getCancelSubject(): PublishSubject<Data> = cancelSubject

    fun getSelectionSubject(): PublishSubject<Data> = selectionSubject

    /**********************************
     * Adapter
     **********************************/

    // Lazy filter adapter

    private val filterAdapterLazy =
            lazy { FilterAdapter() }

    private fun getFilterAdapter(): FilterAdapter =
            filterAdapterLazy.value

    /**
     * Redraws every row after a caller changes isSelected on the shown items.
     */
    fun refreshFilters() {
        getFilterAdapter().notifyDataSetChanged()
    }

    private fun setUpFilters(filters: ArrayList<Data>) {
        binding.filtersRecyclerView.run {
            adapter = getFilterAdapter()
        }
        // The list is sorted in place by sorting before it is handed to the adapter, and
        // compareValues puts null keys first, so sorting values 3, null and 1 are shown as null,
        // 1, 3.
        getFilterAdapter().run {
            // Sort according to the sorting property
            filters.sortWith { o1: Data?, o2: Data? ->
                compareValues(o1?.sorting, o2?.sorting)
            }
            setItems(filters)
            itemClicks()
                    .doOnNext {
                        val clicked = it as Data?
                        // Toggle the selection state
                        clicked?.run {
                            // Only the first click on an item records its flag, so after clicks
                            // that go from null to true to false the map still holds null, and
                            // Cancel restores null.
                            if (!selectionBefore.containsKey(this)) selectionBefore[this] = isSelected
                            // A null or false flag becomes true, and true becomes false.
                            isSelected = isSelected != true
                        }
                        // The last clicked item is kept even when this click deselected it.
                        selectedData = clicked
                        // This emits on a deselecting click too, but emits nothing when the
                        // clicked item is null.
                        selectedData?.let { selectionSubject.onNext(it) }
                    }
                    .subscribe()
        }
    }

    /**********************************
     * Helper functions
     **********************************/

    private fun setUpButtons() {
        binding.headerCancelButton.setOnDebouncedClickListener {
            // Revert the selection state of every clicked item
            selectionBefore.forEach { (data, selected) -> data.isSelected = selected }
            // If nothing was clicked since the sheet opened, no event is emitted, but the sheet
            // still closes.
            selectedData?.run {
                cancelSubject.onNext(this)
            }
            dismiss()
        }
        binding.filterApplyButton.setOnDebouncedClickListener {
            // Nothing is reverted here, so the toggled flags stay on the caller's Data objects.
            selectedData?.run {
                applySubject.onNext(this)
            }
            dismiss()
        }
    }

    private fun readArguments() {
        // A missing key gives an empty title, and null arguments leave the title null.
        val title = arguments?.getString(TITLE_KEY, "")
        binding.titleText.text = title

        arguments?.run {
            val filters = getParcelableArrayList<Data>(FILTERS_KEY)
            // Without a filters list the adapter is never attached, and the list stays empty.
            filters?.let { setUpFilters(filters) }
        }
    }

    /**********************************
     * Override functions
     **********************************/

    override fun getTheme(): Int {
        // setStyle stores the theme id that super.getTheme then returns, so the sheet always uses
        // the filter style.
        setStyle(STYLE_NORMAL, R.style.BottomSheetFilterDialog)
        return super.getTheme()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        selectionBefore.forEach { (data, selected) -> data.isSelected = selected }
        selectedData?.run {
            cancelSubject.onNext(this)
        }
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // DialogFragment applies this flag to its dialog, so back presses and outside touches
        // don't close the sheet, and the buttons do instead.
        isCancelable = false
        binding = FiltersBottomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpButtons()
        readArguments()
    }

}
