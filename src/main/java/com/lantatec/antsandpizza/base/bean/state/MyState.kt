/*
 * Keeps a view's saved parent state together with a loading flag, so both can be written to a
 * Parcel and restored. writeToParcel writes the parent state first and the flag second. CREATOR
 * reads them back in that same order and rebuilds the object through the constructor, so the two
 * methods must change together.
 */
package com.lantatec.antsandpizza.base.bean.state

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class MyState : View.BaseSavedState {
    val superSavedState: Parcelable?
    val loading: Boolean

    constructor(superSavedState: Parcelable?, isLoading: Boolean) : super(superSavedState) {
        this.superSavedState = superSavedState
        loading = isLoading
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(superSavedState, flags)
        // The flag is written as 1 or 0, and createFromParcel reads any non-zero int as true.
        out.writeInt(if (loading) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyState> = object : Parcelable.Creator<MyState> {
            override fun createFromParcel(parcel: Parcel): MyState {
                return MyState(
                    parcel.readParcelable(MyState::class.java.classLoader),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MyState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
