/*
 * Holds nested subclasses of Event, one per event kind. Each only passes an event code and, where
 * given, a payload to Event's constructors. Nothing here ties a class to an EventCode value; the
 * caller picks the code. The classes differ only in name and payload type.
 */
package com.renlenix.flmshd.common.event;

public class EventFactory {


    /**
     * Generic payload; the one-argument constructor passes only the code, and the two-argument one
     * also passes data.
     */
    public static class Stand<T> extends Event<T> {
        public Stand(int eventCode) {
            super(eventCode);
        }

        public Stand(int eventCode, T data) {
            super(eventCode, data);
        }
    }


    public static class Factory<T> extends Event<T> {
        public Factory(int eventCode) {
            super(eventCode);
        }

        public Factory(int eventCode, T data) {
            super(eventCode, data);
        }
    }

    public static class Message<T> extends Event<T> {
        public Message(int eventCode) {
            super(eventCode);
        }

        public Message(int eventCode, T data) {
            super(eventCode, data);
        }
    }


    public static class DitchHome<T> extends Event<T> {
        public DitchHome(int eventCode) {
            super(eventCode);
        }

        public DitchHome(int eventCode, T data) {
            super(eventCode, data);
        }
    }

    public static class DitchOrder<T> extends Event<T> {
        public DitchOrder(int eventCode) {
            super(eventCode);
        }

        public DitchOrder(int eventCode, T data) {
            super(eventCode, data);
        }
    }

    /**
     * Payload type is fixed to String and only the code constructor exists, so no data is passed.
     */
    public static class ExitEvent extends Event<String> {
        public ExitEvent(int eventCode) {
            super(eventCode);
        }
    }

    /**
     * The type parameter T is unused; the payload is always a String.
     */
    public static class share<T> extends Event<String> {

        public share(int eventCode, String content) {
            super(eventCode, content);
        }

        public share(int eventCode) {
            super(eventCode);
        }
    }

    /**
     * Same shape as the generic classes above: code only, or code with data of type T.
     */
    public static class MyCard<T> extends Event<T> {

        public MyCard(int eventCode) {
            super(eventCode);
        }

        public MyCard(int eventCode, T data) {
            super(eventCode, data);
        }
    }

    public static class MyOrderDetail<T> extends Event<T> {
        public MyOrderDetail(int eventCode) {
            super(eventCode);
        }

        public MyOrderDetail(int eventCode, T data) {
            super(eventCode, data);
        }
    }

    public static class MyOrder<T> extends Event<T> {

        public MyOrder(int eventCode) {
            super(eventCode);
        }

        public MyOrder(int eventCode, T data) {
            super(eventCode, data);
        }
    }

    public static class DitchCar<T> extends Event<T> {

        public DitchCar(int eventCode) {
            super(eventCode);
        }

        public DitchCar(int eventCode, T data) {
            super(eventCode, data);
        }
    }


    /**
     * Car, City, Mine and Home below follow the same two-constructor pattern.
     */
    public static class Car<T> extends Event<T> {

        public Car(int eventCode) {
            super(eventCode);
        }

        public Car(int eventCode, T data) {
            super(eventCode, data);
        }
    }

    public static class City<T> extends Event<T> {

        public City(int eventCode) {
            super(eventCode);
        }

        public City(int eventCode, T data) {
            super(eventCode, data);
        }
    }

    public static class Mine<T> extends Event<T> {

        public Mine(int eventCode) {
            super(eventCode);
        }

        public Mine(int eventCode, T data) {
            super(eventCode, data);
        }
    }

    public static class Home<T> extends Event<T> {

        public Home(int eventCode) {
            super(eventCode);
        }

        public Home(int eventCode, T data) {
            super(eventCode, data);
        }
    }

    /**
     * Takes only an event code, so whatever it signals is carried by that code.
     */
    public static class LoginOrOutEvent extends Event<String> {
        public LoginOrOutEvent(int eventCode) {
            super(eventCode);
        }

    }

    /**
     * The type parameter is named Integer and hides java.lang.Integer in this class, so data can
     * be of any type the caller chooses.
     */
    public static class UpdataEvent<Integer> extends Event<Integer> {
        public UpdataEvent(int eventCode, Integer data) {
            super(eventCode, data);
        }

        public UpdataEvent(int eventCode) {
            super(eventCode);
        }
    }
}
