package com.facebook;

/** Stand-in for Facebook's GraphResponse (sign-in services are not rebuilt): the app reads only the JSON object handed beside it. */
public final class GraphResponse {
    GraphResponse() {
    }
}
