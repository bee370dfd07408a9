/*
 * Writes numbers through the vg0 writer with r0 and reads them from an ig0 reader, where a null
 * token yields null instead of a number.
 */
package unnamed;

import java.io.IOException;

/**
 * 以 float 读取数值、原样写出数值的类型适配器
 */
public final class NumberTypeAdapter extends tn1<Number> {

    @Override public void d(vg0 out, Number value) throws IOException {
        writeNumber(out, value);
    }

    public void writeNumber(vg0 out, Number value) throws IOException {
        out.r0(value);
    }

    @Override public Number b(ig0 in) throws IOException {
        if (in.p0() == ng0.NULL) {
            // The null token is consumed with l0 before returning, so the reader moves past it.
            in.l0();
            return null;
        }

        return (float) in.g0();
    }
}
