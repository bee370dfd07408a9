package unnamed

import androidx.annotation.Keep

/**
 * Base of the request parameters ([com.lantatec.antsandpizza.http.param.Params]); it adds no field.
 */
@Keep
open class BaseParam
