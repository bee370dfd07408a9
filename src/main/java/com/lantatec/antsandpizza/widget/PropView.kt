/*
 * Displays two props with their counts and levels, plus auto-ad, use-prop and zero-prop buttons,
 * reading every count, level and countdown value from PreferenceHelper. Construction disables the
 * prop buttons; callers then fill them through setPropData, bindStoreInfo and updatePropLevel, and
 * refresh a prop after use through handlePropResult. The shared AutoClickController drives the
 * auto-ad countdown through the tick and cancel callbacks registered in initClickListeners and
 * cleared on detach. The three callbacks are kept in fields and read by the click listener classes
 * through the companion accessors.
 */
package com.lantatec.antsandpizza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.prop.PropInfo
import com.lantatec.antsandpizza.base.bean.store.StoreInfo
import com.lantatec.antsandpizza.databinding.LayoutPropViewBinding
import unnamed.AppLogUtils
import unnamed.AutoAdClickListener
import unnamed.AutoClickController
import unnamed.PreferenceHelper.INSTANCE as PreferenceHelper
import unnamed.PropHelper
import unnamed.UsePropClickListener
import unnamed.ViewBindingDelegate2
import unnamed.ZeroPropClickListener
import unnamed.textSizeOf

class PropView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate2(LayoutPropViewBinding::class.java, LayoutInflater.from(getContext()))

    /**
     * Each callback stays null until its setter runs and is replaced by later calls.
     */
    private var usePropListener: ((Int) -> Unit)? = null
    private var autoAdListener: (() -> Unit)? = null
    private var zeroPropListener: (() -> Unit)? = null

    init {
        resetPropButtons()
        initClickListeners()
    }

    fun initClickListeners() {
        binding.run {

            AutoClickController.getInstance().apply {

                // When the countdown is cancelled, the auto-ad button is rebuilt from the stored
                // progress and status.
                setCancelListener {
                    updateAutoAdState()
                }

                // Each tick shows the number given by the controller and keeps both auto-ad views
                // disabled for the whole countdown.
                setSecondTickListener {
                    second.text = String.format(context.getString(R.string.second_tv), it)
                    autoAdClick.isEnabled = false
                    autoAdLayout.isEnabled = false
                }
            }

            autoAdLayout.setOnClickListener(AutoAdClickListener(autoAdLayout, 1000L, this@PropView))

            usePropLayout.setOnClickListener(UsePropClickListener(usePropLayout, 1000L, this@PropView))

            zeroPropLayout.setOnClickListener(ZeroPropClickListener(zeroPropLayout, 1000L, this@PropView))

        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The shared controller drops the callbacks that hold this view.
        AutoClickController.getInstance().run {
            // Registration happens only in initClickListeners, so a reattached view gets no ticks
            // until that method is called again.
            cancelListener = null
            secondTickListener = null
        }
    }

    /**
     * Leaves every prop button disabled and the remaining count hidden until store and prop data
     * arrive; the loading view is not touched.
     */
    fun resetPropButtons(){
        binding.run {
            autoAdClick.isEnabled = false
            mPropAutoNum.visibility = View.GONE

            prop1.isEnabled = false
            prop1Add.isEnabled = false

            prop2.isEnabled = false
            prop2Add.isEnabled = false
        }
    }

    fun setLoadingVisible(visible: Boolean){
        binding.mPropLoading.visibility = if(visible) View.VISIBLE else View.GONE
    }

    /**
     * Types 1 and 2 record the use through PropHelper before the view rereads the stored count;
     * any other type only hides the loading view.
     */
    fun handlePropResult(type: Int) {
        when(type){
            1 -> PropHelper.onProp1Used()
            2 -> PropHelper.onProp2Used()
        }
        updatePropView(type)
        setLoadingVisible(false)
    }

    fun updatePropView(type: Int) {
        binding.run {
            when(type){
                1 -> {
                    val count = PreferenceHelper.getProp1()
                    // A count of zero or less blanks the number and disables both the prop and its
                    // add button.
                    val countIsMoreThanZero = count > 0
                    prop1.text = if (countIsMoreThanZero) count.toString() else ""
                    prop1.isEnabled = countIsMoreThanZero
                    prop1Add.isEnabled = countIsMoreThanZero
                    propName.text = String.format(context.getString(R.string.level_tv), PreferenceHelper.getProp1Level())
                    // Counts above 99 use textSizeOf(2) and others textSizeOf(3), so 100 gives 2
                    // and 99 gives 3.
                    if(PreferenceHelper.getProp1() > 99){
                        prop1.textSize = textSizeOf(2)
                    }else{
                        prop1.textSize = textSizeOf(3)
                    }
                }
                2 -> {
                    val count = PreferenceHelper.getProp2()
                    val countIsMoreThanZero = count > 0
                    prop2.text = if (countIsMoreThanZero) count.toString() else ""
                    prop2.isEnabled = countIsMoreThanZero
                    prop2Add.isEnabled = countIsMoreThanZero
                    propName2.text = String.format(context.getString(R.string.level_tv), PreferenceHelper.getProp2Level())
                    if(PreferenceHelper.getProp2() > 99){
                        prop2.textSize = textSizeOf(2)
                    }else{
                        prop2.textSize = textSizeOf(3)
                    }
                }
            }
        }
    }

    fun bindStoreInfo(storeInfo: StoreInfo) {
        binding.run {

            // A stored progress of zero or less means no countdown is running, so the idle text is
            // shown.
            val isDefaultStatus = PreferenceHelper.getAutoClickProgress() <= 0

            // Remaining uses are maxCount minus logCount, e.g. 5 and 2 show 3; a disabled store
            // hides the number.
            mPropAutoNum.text = if(storeInfo.disable) "" else (storeInfo.maxCount - storeInfo.logCount).toString()
            mPropAutoNum.visibility = if(storeInfo.disable) View.GONE else View.VISIBLE

            //recover or last status.
            if(isDefaultStatus){
                //reset-data
                second.text = context.getString(R.string.watch_ad_gain_prop)
                autoAdClick.isEnabled = !storeInfo.disable
                autoAdLayout.isEnabled = !storeInfo.disable
            }else{
                //last status.
                val seconds = (PreferenceHelper.getAutoClickProgress()) / 1000
                second.text = String.format(context.getString(R.string.second_tv), seconds)
                autoAdClick.isEnabled = false
                autoAdLayout.isEnabled = false
            }

        }
    }

    fun updatePropLevel(type: Int) {
        // Type 1 or 2 updates one label; any other value logs both levels and updates both labels.
        when(type){
            1 -> binding.propName.text = String.format(context.getString(R.string.level_tv), PreferenceHelper.getProp1Level())
            2 -> binding.propName2.text = String.format(context.getString(R.string.level_tv), PreferenceHelper.getProp2Level())
            else -> {
                AppLogUtils.logPackageName("PropView   getProp1Level ------> "+PreferenceHelper.getProp1Level())
                AppLogUtils.logPackageName("PropView   getProp2Level ------> "+PreferenceHelper.getProp2Level())

                binding.propName.text = String.format(context.getString(R.string.level_tv), PreferenceHelper.getProp1Level())
                binding.propName2.text = String.format(context.getString(R.string.level_tv), PreferenceHelper.getProp2Level())
            }
        }
    }

    fun updateAutoAdState() {
        binding.apply {
            // Unlike bindStoreInfo, which uses the store's disable flag, this enables the idle
            // button only when isAutoStatus is false.
            val autoStatus = !PreferenceHelper.isAutoStatus()
            // A running countdown takes priority over the status and keeps both views disabled.
            if(PreferenceHelper.getAutoClickProgress() > 0){
                val seconds = (PreferenceHelper.getAutoClickProgress()) / 1000
                second.text = String.format(context.getString(R.string.second_tv), seconds)
                autoAdClick.isEnabled = false
                autoAdLayout.isEnabled = false
            }else{
                second.text = context.getString(R.string.watch_ad_gain_prop)
                autoAdClick.isEnabled = autoStatus
                autoAdLayout.isEnabled = autoStatus
            }
        }
    }

    fun setAutoAdListener(listener: () -> Unit) {
        autoAdListener = listener
    }

    fun setPropData(props:List<PropInfo>){
        // Only propId 1 or 2 changes anything; an empty list leaves the buttons as reset, and
        // repeated ids refresh the same prop again.
        props.forEach {
            updatePropView(it.propId)
        }
    }

    fun setUsePropListener(listener: (Int) -> Unit) {
        usePropListener = listener
    }

    fun setZeroPropListener(listener: () -> Unit) {
        zeroPropListener = listener
    }

    // Accessors used by the click listener classes.
    companion object {
        /**
         * Each accessor returns null while the matching setter has not been called.
         */
        @JvmStatic
        fun getUsePropListener(view: PropView) = view.usePropListener

        @JvmStatic
        fun getAutoAdListener(view: PropView) = view.autoAdListener

        @JvmStatic
        fun getZeroPropListener(view: PropView) = view.zeroPropListener
    }
}
