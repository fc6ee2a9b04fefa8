/*
 * Merges two values according to a type code fixed at construction, so one class can serve as
 * several different merge or reduce functions. Code 0 keeps the first of two channels, code 1
 * appends one builder holder's text to another, and any other code keeps the second string.
 */
package app.fn;

import strings.BuilderHolder;
import text.Builders;
import app.util.Checks;

import com.fongmi.android.tv.bean.Channel;


import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class SwitchBinaryOperator implements BinaryOperator {
    public final int type;

    public SwitchBinaryOperator(int i) {
        this.type = i;
    }

    @Override // java.util.function.BiFunction
    public final BiFunction andThen(Function function) {
        int i = this.type;
        return BinaryOperator.super.andThen(function);
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Channel channel = (Channel) obj;
                Channel channel2 = (Channel) obj2;
                return channel;
            case 1:
                BuilderHolder holder = (BuilderHolder) obj;
                BuilderHolder other = (BuilderHolder) obj2;
                // The right-hand holder's text is released and its builder is cleared, so that
                // holder cannot be appended or released a second time after the merge.
                String released = Builders.release(other.builder);
                other.builder = null;
                Checks.notNull(holder.builder);
                holder.builder.append((Object) released);
                return holder;
            default:
                String str = (String) obj;
                return (String) obj2;
        }
    }
}
