package com.github.ralmelia.spider.merge.O;

import org.antlr.v4.runtime.atn.PredictionContextCache;

public class Y extends PredictionContextCache {
}
