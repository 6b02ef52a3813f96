package util;

/**
 * Resultado de la comprobacion de espacio libre: estado ("correcto" o "error"), espacio libre y total como texto.
 */
public class FreeSpaceResult {

    private final String status;
    private final String freeSpace;
    private final String totalSpace;

    public FreeSpaceResult(String status, String freeSpace, String totalSpace) {
        this.status = status;
        this.freeSpace = freeSpace;
        this.totalSpace = totalSpace;
    }

    public String getStatus() { return status; }
    public String getFreeSpace() { return freeSpace; }
    public String getTotalSpace() { return totalSpace; }
}
