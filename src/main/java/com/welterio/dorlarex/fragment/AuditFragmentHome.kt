/*
 * Shows a spinning wheel for one saved turntable, with a popup to switch tables and buttons to
 * create or edit one. onResume reads the current id from TurnTableRepository and passes it to
 * setupUI, which records selId and loads that table's name and options. Picking a popup entry
 * calls setupUI the same way. The edit button passes selId to the create screen.
 */
package com.welterio.dorlarex.fragment

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.welterio.dorlarex.R
import com.welterio.dorlarex.activity.AuditActivityCreateTurnTable
import com.welterio.dorlarex.databinding.AuditFragmentHomeBinding
import com.welterio.dorlarex.utils.TurnTableRepository

@Route(path = "/liuliang/fragment/connectfragment")
class AuditFragmentHome: AppBaseFragment<AuditFragmentHomeBinding>() {

    /**
     * Stays at -1 until setupUI runs. setupUI writes it before the lookup, so it holds the
     * requested id even when no table is found.
     */
    private var selId = -1
    private var popupWindow: PopupWindow? = null

    /**
     * Converts using the screen density, then truncates. At density 2.0, 246 dp becomes 492 px.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    private fun setupUI(binding: AuditFragmentHomeBinding, id: Int = 0) {
        selId = id
        // An unknown id returns early and leaves the previous name and wheel items in place.
        val table = TurnTableRepository.findById(requireContext(), id) ?: return
        binding.showDropDown.text = table.name
        binding.spinningWheel.setItems(table.options)
        binding.spinningWheel.setOnSpinListener { item ->
            println("FINNN: $item")
        }
    }

    private fun showDropdownMenu() {
        // A second tap on the anchor closes an open popup instead of stacking a new one.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
            return
        }

        val turnTables = TurnTableRepository.loadTables(requireContext())
        val inflater = LayoutInflater.from(context)
        // The layout's root must be a RadioGroup, or this cast throws.
        val dropdownView = inflater.inflate(R.layout.audit_turntable_dropdown_layout, null) as RadioGroup

        val rbOptions = listOf<RadioButton>(
            dropdownView.findViewById(R.id.rb_option_one),
            dropdownView.findViewById(R.id.rb_option_two),
            dropdownView.findViewById(R.id.rb_option_three)
        )


        // The popup has only three buttons. getOrNull skips any table past index 2, and buttons
        // with no table keep the visibility set in the layout.
        turnTables.forEachIndexed { index, table ->
            rbOptions.getOrNull(index)?.apply {
                text = table.name
                visibility = View.VISIBLE
                isChecked = index == selId
                // Reloads the wheel with the chosen table, then closes the popup.
                setOnClickListener {
                    binding?.let { binding ->
                        setupUI(binding, table.id)
                    }
                    popupWindow?.dismiss()
                }
            }
        }

        // The popup is 246 by 146 dp and is placed 30 px below the showDropDown view.
        popupWindow = PopupWindow(
            dropdownView,
            dpToPx(246),
            dpToPx(146),
            true
        ).apply {
            elevation = resources.getDimension(com.dorlarex.libui.R.dimen.dp_2)
            showAsDropDown(binding?.showDropDown, 0, 30, Gravity.NO_GRAVITY)
        }
    }

    override fun init() {
        binding?.apply {

            showDropDown.setOnClickListener {
                showDropdownMenu()
            }

            tvCreateNew.setOnClickListener {
                // Blocks creation once the repository refuses another table; the toast says at
                // most three wheels can be made.
                if (!TurnTableRepository.canAddTable(requireContext())) {
                    Toast.makeText(requireContext(), "最多只能创建3个轮盘", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                AuditActivityCreateTurnTable.launch(requireContext())
            }

            tvEdit.setOnClickListener {
                // selId may still be -1 if no table has loaded yet.
                AuditActivityCreateTurnTable.launch(requireContext(), selId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closing the popup here keeps it from outliving the view it is anchored to.
        popupWindow?.dismiss()
        popupWindow = null
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so a table created or edited in another activity shows up on
        // return.
        val id = TurnTableRepository.getCurrentId()
        println("PPP:$id")
        binding?.let {
            setupUI(it, id)
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): AuditFragmentHomeBinding {
        return AuditFragmentHomeBinding.inflate(inflater)
    }
}
