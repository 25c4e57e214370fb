// Stand-in for the platform flow engine's flow type: a flow is known by its name.
package com.calvatro.util.flow;

public interface IFlow {

    String name();
}
