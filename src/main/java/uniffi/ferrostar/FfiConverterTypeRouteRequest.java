/*
 * Converts RouteRequest values to and from a ByteBuffer layout of a four-byte tag followed by the
 * request fields. Tag 1 is HttpPost with a url, a headers map and body bytes, and tag 2 is HttpGet
 * with only the url and headers. Each field goes through the converter for strings, string maps or
 * byte arrays. The RustBuffer methods delegate to the FfiConverterRustBuffer defaults.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.Assertions;
import unnamed.InsetsListener;

public final class FfiConverterTypeRouteRequest implements FfiConverterRustBuffer<RouteRequest> {

    private FfiConverterTypeRouteRequest() {
    }

    public static final FfiConverterTypeRouteRequest INSTANCE = new FfiConverterTypeRouteRequest();

    @Override
    public long allocationSize_I7RO_PI(RouteRequest value) {
        switch (value) {
            case RouteRequest.HttpPost val -> {
                // The size is the tag's 4 bytes plus each field's size as its converter reports
                // it, and HttpGet uses the same sum without the body.
                return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(val.getUrl()) + Integer.BYTES + FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(val.getHeaders()) + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(val.getBody());
            }
            case RouteRequest.HttpGet val -> {
                return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(val.getUrl()) + Integer.BYTES + FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(val.getHeaders());
            }
            default -> {
                InsetsListener.noWhenBranchMatched();
                return 0L;
            }
        }
    }

    @Override
    public RouteRequest liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RouteRequest read(ByteBuffer buf) {
        switch (buf.getInt()) {
            case 1:
                // Java evaluates constructor arguments left to right, so url, headers and body are
                // taken from buf in exactly the order write put them there.
                return new RouteRequest.HttpPost(FfiConverterString.INSTANCE.read(buf), FfiConverterMapStringString.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf));
            case 2:
                return new RouteRequest.HttpGet(FfiConverterString.INSTANCE.read(buf), FfiConverterMapStringString.INSTANCE.read(buf));
            default:
                Assertions.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(RouteRequest value, ByteBuffer buf) {
        switch (value) {
            case RouteRequest.HttpPost val -> {
                // The tag comes before the fields, and the order url, headers, body must match the
                // argument order in read.
                buf.putInt(1);
                FfiConverterString.INSTANCE.write(val.getUrl(), buf);
                FfiConverterMapStringString.INSTANCE.write(val.getHeaders(), buf);
                FfiConverterByteArray.INSTANCE.write(val.getBody(), buf);
            }
            case RouteRequest.HttpGet val -> {
                // HttpGet writes no body, so read must not expect one after tag 2.
                buf.putInt(2);
                FfiConverterString.INSTANCE.write(val.getUrl(), buf);
                FfiConverterMapStringString.INSTANCE.write(val.getHeaders(), buf);
            }
            default -> InsetsListener.noWhenBranchMatched();
        }
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RouteRequest value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public RouteRequest lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(RouteRequest value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
