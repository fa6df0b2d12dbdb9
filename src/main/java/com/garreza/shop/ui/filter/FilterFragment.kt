/*
 * Shows a filter dialog over a product catalog passed in through the fragment arguments. It hands
 * the catalog to FilterViewModel, which builds the distinct brand, type, category, colour and tag
 * choices. The dialog fills one spinner from each of those LiveData lists. On accept it reads the
 * five selections and asks the ViewModel to filter. It then sends the filtered list back to the
 * target fragment through onActivityResult and closes itself.
 */
package com.garreza.shop.ui.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.garreza.shop.databinding.DialogFilterBinding
import com.garreza.shop.model.MainModel

class FilterFragment : DialogFragment() {

    /**
     * Binding assigned in onCreateView; onViewCreated and the click handlers rely on it being set
     * there first.
     */
    private lateinit var mainview: DialogFilterBinding
    /**
     * The viewModels() delegate scopes this ViewModel to this dialog, so the collected choices
     * live only as long as the dialog.
     */
    private val viewmodel: FilterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mainview = DialogFilterBinding.inflate(inflater, container, false)

        return mainview.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        // With no arguments nothing is wired: the spinners stay empty and neither button gets a
        // listener.
        bundle?.let {
            // The caller must put an ArrayList<MainModel> under "catalogdata" as a Serializable,
            // or this cast throws.
            val catalog = bundle.getSerializable("catalogdata") as ArrayList<MainModel>
            viewmodel.collectFilterData(catalog)
            // Observing after collectFilterData is fine because LiveData gives each new observer
            // its current value once the view is active.
            collectorSpinner()

            mainview.acceptfilter.setOnClickListener { acceptInputFilters() }
            // Closes without sending any result, so the target fragment gets no onActivityResult
            // call and keeps its current list.
            mainview.clearfilters.setOnClickListener { dismiss() }
        }
    }

    private fun collectorSpinner() {
        // Each list starts with "All", so a fresh spinner sits on position 0, "All", which means
        // no constraint for that field.
        viewmodel.brands.observe(viewLifecycleOwner, { choices ->
            context!!.let {
                ArrayAdapter<String>(it, android.R.layout.simple_spinner_item, choices).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    mainview.brands.adapter = this
                }
            }
        })

        viewmodel.types.observe(viewLifecycleOwner, { choices ->
            context!!.let {
                ArrayAdapter<String>(it, android.R.layout.simple_spinner_item, choices).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    mainview.goodtype.adapter = this
                }
            }

        })

        viewmodel.category.observe(viewLifecycleOwner, { choices ->
            context!!.let {
                ArrayAdapter<String>(it, android.R.layout.simple_spinner_item, choices).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    mainview.goodcategory.adapter = this
                }
            }
        })

        viewmodel.colors.observe(viewLifecycleOwner, { choices ->
            context!!.let {
                ArrayAdapter<String>(it, android.R.layout.simple_spinner_item, choices).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    mainview.goodcolor.adapter = this
                }
            }
        })

        viewmodel.tags.observe(viewLifecycleOwner, { choices ->
            context!!.let {
                ArrayAdapter<String>(it, android.R.layout.simple_spinner_item, choices).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    mainview.goodtags.adapter = this
                }
            }
        })
    }

    private fun acceptInputFilters(){
        // The choice lists are never empty because "All" is always first, so selectedItem is
        // non-null once the adapters are set.
        val selectedTag = mainview.goodtags.selectedItem.toString()
        val selectedColor = mainview.goodcolor.selectedItem.toString()
        val selectedCategory = mainview.goodcategory.selectedItem.toString()
        val selectedType = mainview.goodtype.selectedItem.toString()
        val selectedBrand = mainview.brands.selectedItem.toString()

        // The observer is attached before makeFilter so that the value makeFilter sets
        // synchronously reaches it and the result is delivered.
        viewmodel.filteredcatalog.observe(viewLifecycleOwner, {
            val intent = Intent()
            intent.putParcelableArrayListExtra("resultcatalog", it)

            // The filtered list goes back under "resultcatalog" with the request code given when
            // the target fragment was set.
            if (targetFragment != null)
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            dismiss()
        })
        viewmodel.makeFilter(selectedTag, selectedColor, selectedType, selectedCategory, selectedBrand)
    }
}
