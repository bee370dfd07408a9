/*
 * Gives beans Parcelable support by writing the whole object as one Gson JSON string and reading
 * it back as a given class, so both sides share a single-string format.
 */
package com.lantatec.antsandpizza.base.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 *
 *  Desc: 以 JSON 写入 Parcel 的 Parcelable（Bean 本身就是 Gson 的数据）
 *
 */
abstract class JsonParcelable : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Gson serializes by the runtime class, so subclass fields are included.
        dest.writeString(Gson().toJson(this))
    }
}

/**
 * Reads back what [JsonParcelable.writeToParcel] wrote, as an instance of [type].
 */
class JsonCreator<T>(private val type: Class<T>) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = Gson().fromJson(source.readString(), type)

    /**
     * A generic T array can't be created directly, so it is built reflectively from type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
}
