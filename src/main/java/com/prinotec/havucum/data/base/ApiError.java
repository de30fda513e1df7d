/*
 * Turns a failure from a network call into one unchecked error with a Kind. error() sends the
 * RxJava2 adapter's HttpException to HTTP, any IOException to NETWORK and everything else to
 * UNEXPECTED, and getMessageId turns the Kind into a string resource.
 */
package com.prinotec.havucum.data.base;

import com.prinotec.havucum.R;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.io.IOException;

import retrofit2.Response;

public class ApiError extends Error
{
    public enum Kind
    {
        NETWORK, HTTP, UNEXPECTED
    }

    /**
     * The HTTP default is always replaced by the constructor's argument, so a null kind stays null
     * and makes getMessageId's switch throw.
     */
    private Kind errorKind = Kind.HTTP;

    public ApiError(String detailMessage, Throwable throwable, Kind kind)
    {
        super(detailMessage, throwable);
        this.errorKind = kind;
    }

    public static ApiError error(Throwable throwable)
    {
        if (throwable instanceof HttpException)
        {
            return httpError((HttpException) throwable);
        }
        else if (throwable instanceof IOException)
        {
            return networkError((IOException) throwable);
        }
        else
        {
            return unknownError(throwable);
        }
    }

    public static ApiError httpError(HttpException httpException)
    {
        Response<?> response = httpException.response();
        return new ApiError(response.errorBody().toString(), httpException, Kind.HTTP);
    }

    public static ApiError networkError(IOException exception)
    {
        return new ApiError(exception.getMessage(), exception, Kind.NETWORK);
    }

    /**
     * Builds an HTTP-kind error from a message alone, with no cause.
     */
    public static ApiError responseError(String message)
    {
        return new ApiError(message, null, Kind.HTTP);
    }

    public static ApiError unknownError(Throwable throwable)
    {
        return new ApiError(throwable.getMessage(), throwable, Kind.UNEXPECTED);
    }

    public Integer getMessageId()
    {
        switch (errorKind)
        {
            // Only NETWORK gets its own text; HTTP and UNEXPECTED both fall through to the generic
            // message.
            case NETWORK:
                return R.string.str_internet_error;
            default:
                return R.string.str_generic_error;

        }
    }
}
