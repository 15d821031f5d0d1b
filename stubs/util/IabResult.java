// Stand-in for IabResult of Google's in-app billing sample (TrivialDrive), written from the game's calls.
package util;

public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
    }

    public boolean isSuccess() { return response == 0; }

    public boolean isFailure() { return response != 0; }

    @Override public String toString() { return message; }
}
