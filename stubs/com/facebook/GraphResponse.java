// Stand-in for the Facebook SDK (com.facebook.GraphResponse): the answer of a Graph request.
package com.facebook;

public class GraphResponse {
    GraphResponse() {
    }
}
