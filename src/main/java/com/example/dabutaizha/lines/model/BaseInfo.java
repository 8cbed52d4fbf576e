/*
 * Keeps the string given to setResponse so that getResponse can return it for each subclass.
 */
package com.example.dabutaizha.lines.model;

public abstract class BaseInfo implements Sourced {

  public   String sourceUrl;

  @Override
  public void setResponse(String url){
    sourceUrl = url;
  }

  @Override
  public String getResponse(){
    return sourceUrl;
  }
}
