package com.github.catvod.crawler;

/** Stands for a site whose spider could not be made: serves nothing. */
public class SpiderNull extends Spider {
}
