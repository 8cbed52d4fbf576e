package com.example.dabutaizha.lines.model;

/**
 * Declares no members of its own; BaseInfo meets it through setResponse and getResponse.
 */
public interface Sourced extends me.ghui.fruit.converter.retrofit.IBaseWrapper {
}
