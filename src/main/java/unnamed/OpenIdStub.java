/*
 * asInterface returns null for a null binder. It returns the local cx1 when the binder has one for
 * the queried descriptor. Otherwise it wraps the binder in a new vv1.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class OpenIdStub extends Binder implements cx1 {

  public static cx1 asInterface(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface iin = binder.queryLocalInterface("com.heytap.openid.IOpenID");
    if ((iin != null) && ((iin instanceof cx1))) {
      return (cx1)iin;
    }
    return new vv1(binder);
  }
}
