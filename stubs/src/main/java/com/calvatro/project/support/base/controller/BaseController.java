// Stand-in for the platform's base web controller: gives subclasses a logger.
package com.calvatro.project.support.base.controller;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseController {
    protected final Logger logger = LoggerFactory.getLogger(getClass());
}
