// Stand-in for the platform's base view object.
package com.calvatro.project.support.base.model;

import java.io.Serializable;

public class BaseVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
