/*
 * Equality key made of two required classes and an optional third. set can refill an existing
 * instance, and equals and hashCode always read the current fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * A class that can uniquely identify a key composed of multiple classes.
 *
 */
public class MultiClassKey {
  public Class<?> first;
  public Class<?> second;
  public Class<?> third;

  /**
   * A key from this constructor has a null first until set is called, so equals and hashCode throw
   * NullPointerException on it.
   */
  public MultiClassKey() {
  }

  public MultiClassKey(@NonNull Class<?> first,@NonNull Class<?>  second, @Nullable Class<?> third) {
    set(first, second, third);
  }

  public void set(@NonNull Class<?> first,@NonNull Class<?>  second, @Nullable Class<?> third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class check, so an instance of a subclass never equals a MultiClassKey.
    if (o == null || MultiClassKey.class != o.getClass()) {
      return false;
    }

    MultiClassKey that = (MultiClassKey) o;

    if (!first.equals(that.first)) {
      return false;
    }
    if (!second.equals(that.second)) {
      return false;
    }
    // third may be null and is compared through Objects.equals.
    return Objects.equals(this.third,that.third);
  }

  @Override
  public int hashCode() {
    int result = first.hashCode();
    result = 31 * result + second.hashCode();
    // A null third hashes as 0, in line with how equals treats it.
    result = 31 * result + (third != null ? third.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // third is left out, so keys that differ only in third print the same.
    return "MultiClassKey{" + "first=" + first + ", second=" + second + '}';
  }
}
