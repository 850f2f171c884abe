/*
 * Converts RouteDeviation values to and from a ByteBuffer layout of a four-byte tag. Tag 1 means
 * NoDeviation, and tag 2 means Deviation followed by its kind, encoded by
 * FfiConverterTypeDeviationKind. Sizing, reading and writing all follow that layout, and the
 * RustBuffer methods delegate to the FfiConverterRustBuffer defaults.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.Assertions;
import unnamed.InsetsListener;

public final class FfiConverterTypeRouteDeviation implements FfiConverterRustBuffer<RouteDeviation> {

    private FfiConverterTypeRouteDeviation() {
    }

    public static final FfiConverterTypeRouteDeviation INSTANCE = new FfiConverterTypeRouteDeviation();

    @Override
    public long allocationSize_I7RO_PI(RouteDeviation value) {
        // NoDeviation costs only the 4-byte tag, while Deviation adds the size its kind converter
        // reports.
        switch (value) {
            case RouteDeviation.NoDeviation ignored -> {
                return Integer.BYTES;
            }
            case RouteDeviation.Deviation val -> {
                return FfiConverterTypeDeviationKind.INSTANCE.allocationSize_I7RO_PI(val.getKind()) + Integer.BYTES;
            }
            default -> {
                InsetsListener.noWhenBranchMatched();
                return 0L;
            }
        }
    }

    @Override
    public RouteDeviation liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RouteDeviation read(ByteBuffer buf) {
        // Tag 1 yields the shared NoDeviation.INSTANCE rather than a new object, and tag 2 reads
        // the kind immediately after the tag.
        switch (buf.getInt()) {
            case 1:
                return RouteDeviation.NoDeviation.INSTANCE;
            case 2:
                return new RouteDeviation.Deviation(FfiConverterTypeDeviationKind.INSTANCE.read(buf));
            default:
                Assertions.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(RouteDeviation value, ByteBuffer buf) {
        switch (value) {
            case RouteDeviation.NoDeviation ignored -> {
                // This must mirror read: tag 1 carries no payload, while tag 2 is followed
                // directly by the kind.
                buf.putInt(1);
            }
            case RouteDeviation.Deviation val -> {
                buf.putInt(2);
                FfiConverterTypeDeviationKind.INSTANCE.write(val.getKind(), buf);
            }
            default -> InsetsListener.noWhenBranchMatched();
        }
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RouteDeviation value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public RouteDeviation lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(RouteDeviation value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
