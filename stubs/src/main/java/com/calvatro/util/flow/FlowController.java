// Stand-in for the platform flow engine's web controller base: the project's /public/flow controller extends it.
package com.calvatro.util.flow;

public class FlowController {
}
